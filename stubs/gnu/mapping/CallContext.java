// Stand-in for Kawa's gnu.mapping.CallContext: the fields in which a match stages a call.
package gnu.mapping;

/** What a matchK found: the procedure to run, its argument count (pc) and the arguments. */
public class CallContext
  {
    public Procedure proc;
    public int pc;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;
  }
