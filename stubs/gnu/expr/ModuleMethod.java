// Stand-in for Kawa's old gnu.expr.ModuleMethod: a module's procedure by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure
  {
    private final ModuleBody module;
    public final int selector;

    public ModuleMethod(ModuleBody module, int selector) {
      this.module = module;
      this.selector = selector;
    }

    /**
     * A checked call: the module's matchK stages the arguments, then applyK runs with them. A
     * nonzero match code is NO_MATCH plus the position of the argument of the wrong type.
     */
    @Override
    public Object applyN(Object... args) throws Throwable {
      CallContext ctx = new CallContext();
      int code;
      switch (args.length) {
      case 0:  code = module.match0(this, ctx); break;
      case 1:  code = module.match1(this, args[0], ctx); break;
      case 2:  code = module.match2(this, args[0], args[1], ctx); break;
      case 4:  code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
      // Only 0, 1, 2 or 4 arguments reach a match here, and any other count is refused. Kawa's
      // ModuleBody also has match3 and matchN for those counts.
      default: code = ModuleBody.NO_MATCH;
      }
      if (code == ModuleBody.NO_MATCH)
        throw ModuleBody.noProcedure(this);
      if (code != 0) {
        int argNo = code - ModuleBody.NO_MATCH;
        throw new WrongType(null, "selector " + selector, argNo, args[argNo - 1]);
      }
      switch (ctx.pc) {
      case 0:  return module.apply0(this);
      case 1:  return module.apply1(this, ctx.value1);
      case 2:  return module.apply2(this, ctx.value1, ctx.value2);
      default: return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
      }
    }
  }
