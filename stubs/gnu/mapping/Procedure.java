// Stand-in for Kawa's gnu.mapping.Procedure: the one member this project calls.
package gnu.mapping;

/** Something that can be called with any number of arguments. */
public abstract class Procedure
  {
    public abstract Object applyN(Object... args) throws Throwable;
  }
