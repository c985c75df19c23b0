// Stand-in for Kawa's old gnu.expr.ModuleBody: where a frame's super calls end.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody
  {
    /** What a matchK returns when the module has no procedure of that arity for the selector. */
    public static final int NO_MATCH = -786432;

    public int match0(ModuleMethod proc, CallContext ctx) { return NO_MATCH; }
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) { return NO_MATCH; }
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) { return NO_MATCH; }
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) { return NO_MATCH; }
    public Object apply0(ModuleMethod proc) throws Throwable { throw noProcedure(proc); }
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable { throw noProcedure(proc); }
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable { throw noProcedure(proc); }
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw noProcedure(proc); }

    static IllegalArgumentException noProcedure(ModuleMethod proc) {
      return new IllegalArgumentException("no procedure for selector " + proc.selector + " and these arguments");
    }
  }
