// Stand-in for Kawa's gnu.mapping.WrongType: a call's argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException
  {
    /** cause may be null where a match, not a cast, refused the argument. */
    public WrongType(ClassCastException cause, String procName, int argNo, Object value) {
      super("Argument #" + argNo + " (" + value + ") to '" + procName + "' has the wrong type", cause);
    }
  }
