/*
 * Routes calls on gnu.expr.ModuleMethod objects to Olympus_Opening operations, choosing the target
 * by the method's selector number. The work is split by argument count into apply0, apply1, apply2
 * and apply4, each paired with a matching match0, match1, match2 or match4. A matchN method checks
 * the arguments, stores them in the CallContext fields value1 to value4, sets proc to the method
 * and pc to the argument count, and returns 0. The applyN method with the same selector then casts
 * the arguments and calls the target. Selectors not listed fall through to the ModuleBody
 * superclass.
 */
package valvadex.ai_sdrhodes1.Camera_Mount_Pro_SR;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Olympus_Opening$frame extends gnu.expr.ModuleBody
  {
    /**
     * Instance that receives every non-static call below, such as $define, onCreate, dispatchEvent
     * and Clock1$Timer. It must be assigned before any of those selectors is applied, or the call
     * fails on a null receiver.
     */
    Olympus_Opening $main;
    /**
     * Handles selectors 18 to 29, which take no arguments; match0 accepts these same selectors.
     */
    public Object apply0(gnu.expr.ModuleMethod moduleMethod) throws Throwable {
      switch (moduleMethod.selector) {
      // These lambda targets are called through the class name, so selectors 18 and 20 to 28 work
      // without $main.
      case 18:  return Olympus_Opening.lambda2();
      // $define returns nothing, so Values.empty is handed back as the result of the call.
      case 19:  $main.$define();
                return Values.empty;
      case 20:  return Olympus_Opening.lambda3();
      case 21:  return Olympus_Opening.lambda5();
      case 22:  return Olympus_Opening.lambda4();
      case 23:  return Olympus_Opening.lambda6();
      case 24:  return Olympus_Opening.lambda7();
      case 25:  return Olympus_Opening.lambda8();
      case 26:  return Olympus_Opening.lambda9();
      case 27:  return Olympus_Opening.lambda10();
      case 28:  return Olympus_Opening.lambda11();
      // Unlike the lambdas, the Clock1$Timer handler runs on the $main instance, and its return
      // value is passed back to the caller.
      case 29:  return $main.Clock1$Timer();
      default:  return super.apply0(moduleMethod);
      }
    }

    /**
     * With no arguments to check or store, each selector only records the method in proc and sets
     * pc to 0. Every selector from 18 to 29 is accepted unconditionally.
     */
    public  int match0(gnu.expr.ModuleMethod moduleMethod, gnu.mapping.CallContext callContext)
    {
      switch (moduleMethod.selector) {
      case 18:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 19:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 20:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 21:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 22:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 23:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 24:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 25:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 26:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 27:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 28:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 29:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      default:
        return super.match0(moduleMethod, callContext);
      }
    }
    /**
     * Some selectors type-check their single argument here. The rest accept any object and leave
     * the checking to the cast in apply1.
     */
    public int match1(gnu.expr.ModuleMethod moduleMethod, Object object, gnu.mapping.CallContext callContext)
    {
      switch (moduleMethod.selector) {
      case 1:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 2:
        // Selectors 2 and 14 require an Olympus_Opening argument, and 5 and 7 require a Symbol. On
        // a mismatch the method returns the nonzero code instead of 0, and callContext is left
        // untouched.
        if (object instanceof Olympus_Opening) {
          callContext.value1 = object;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        }
        else return -786431;
      case 3:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 5:
        if (object instanceof gnu.mapping.Symbol) {
          callContext.value1 = object;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        }
        else return -786431;
      case 7:
        if (object instanceof gnu.mapping.Symbol) {
          callContext.value1 = object;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        }
        else return -786431;
      case 12:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 13:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 14:
        if (object instanceof Olympus_Opening) {
          callContext.value1 = object;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        }
        else return -786431;
      default:
        return super.match1(moduleMethod, object, callContext);
      }
    }
    /**
     * Casts the argument where the target needs a specific type, then calls the matching method on
     * $main. Targets that return nothing yield Values.empty.
     */
    public Object apply1(gnu.expr.ModuleMethod moduleMethod, Object object) throws Throwable {
      switch (moduleMethod.selector) {
      case 1:  return $main.getSimpleName(object);
      case 2: {
               Bundle bundle;
               // A failed cast is rethrown as WrongType, carrying the procedure name and the
               // 1-based argument position. For example, passing a String to selector 2 reports
               // "onCreate" with argument 1.
               try { bundle = (Bundle) object; }
               catch (ClassCastException e) { throw new WrongType(e, "onCreate", 1, object); }
               $main.onCreate(bundle);
               return Values.empty;
             }
      case 3:  $main.androidLogForm(object);
               return Values.empty;
      case 5: {
               Symbol symbol;
               try { symbol = (Symbol) object; }
               catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, object); }
               return $main.lookupInFormEnvironment(symbol);
             }
      case 7: {
               Symbol symbol;
               try { symbol = (Symbol) object; }
               catch (ClassCastException e) { throw new WrongType(e, "is-bound-in-form-environment", 1, object); }
               // The Java boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE constant
               // before it is returned.
               return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
             }
      case 12:  $main.addToFormDoAfterCreation(object);
                return Values.empty;
      case 13:  $main.sendError(object);
                return Values.empty;
      case 14:  $main.processException(object);
                return Values.empty;
      default:  return super.apply1(moduleMethod, object);
      }
    }

    /**
     * Selector 5 also appears in apply1. Here the two-argument form of lookupInFormEnvironment
     * receives object2 as its extra argument.
     */
    public Object apply2(gnu.expr.ModuleMethod moduleMethod, Object object, Object object2) throws Throwable {
      switch (moduleMethod.selector) {
      case 4: {
               Symbol symbol;
               try { symbol = (Symbol) object; }
               catch (ClassCastException e) { throw new WrongType(e, "add-to-form-environment", 1, object); }
               $main.addToFormEnvironment(symbol, object2);
               return Values.empty;
             }
      // The Symbol cast and the WrongType name match the one-argument form in apply1. Only the
      // call differs, since it passes object2 as well.
      case 5: {
               Symbol symbol;
               try { symbol = (Symbol) object; }
               catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, object); }
               return $main.lookupInFormEnvironment(symbol, object2);
             }
      case 8: {
               Symbol symbol;
               try { symbol = (Symbol) object; }
               catch (ClassCastException e) { throw new WrongType(e, "add-to-global-var-environment", 1, object); }
               $main.addToGlobalVarEnvironment(symbol, object2);
               return Values.empty;
             }
      case 9:  $main.addToEvents(object, object2);
               return Values.empty;
      case 11:  $main.addToGlobalVars(object, object2);
                return Values.empty;
      // Of the two-argument selectors, only this one and selector 5 return the target's result.
      // The others return Values.empty.
      case 17:  return $main.lookupHandler(object, object2);
      default:  return super.apply2(moduleMethod, object, object2);
      }
    }

    /**
     * Only the first argument is checked, and only for selectors 4, 5 and 8, which need a Symbol.
     * The second argument is always stored unchecked.
     */
    public  int match2(gnu.expr.ModuleMethod moduleMethod, Object object, Object object2, gnu.mapping.CallContext callContext)
    {
      switch (moduleMethod.selector) {
      case 4:
        // The check runs before anything is written, so a rejected call leaves callContext
        // unchanged.
        if (!(object instanceof gnu.mapping.Symbol))  return -786431;
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 5:
        if (!(object instanceof gnu.mapping.Symbol))  return -786431;
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 8:
        if (!(object instanceof gnu.mapping.Symbol))  return -786431;
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 9:
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 11:
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 17:
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      default:
        return super.match2(moduleMethod, object, object2, callContext);
      }
    }
    /**
     * notAlreadyHandled starts true and is cleared only by selector 16.
     */
    public Object apply4(gnu.expr.ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4) throws Throwable {
      boolean notAlreadyHandled = true;
      switch (moduleMethod.selector) {
      // All four arguments are passed to addToComponents as they are, without any casts.
      case 10:  $main.addToComponents(object, object2, object3, object4);
                return Values.empty;
      case 15: {
                Component component;
                try { component = (Component) object; }
                catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 1, object); }
                String componentName;
                // Each argument is cast in order, so the first bad one decides the error. For
                // example, an Integer in object3 raises WrongType for "dispatchEvent", argument 3,
                // and the remaining casts never run.
                try { componentName = (String) object2; }
                catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 2, object2); }
                String eventName;
                try { eventName = (String) object3; }
                catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 3, object3); }
                Object[] args;
                try { args = (Object[]) object4; }
                catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 4, object4); }
                // The boolean result of dispatchEvent is boxed to Boolean.TRUE or Boolean.FALSE.
                return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
              }
      case 16: {
                Component component;
                try { component = (Component) object; }
                catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 1, object); }
                String eventName;
                try { eventName = (String) object2; }
                catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 2, object2); }
                // The comparison is by identity, so only the shared Boolean.FALSE instance turns
                // the flag off. Any other value, including null, leaves it true.
                if (object3 == Boolean.FALSE) {
                  notAlreadyHandled = false;
                }
                Object[] args;
                try { args = (Object[]) object4; }
                catch (ClassCastException e) { throw new WrongType(e, "dispatchGenericEvent", 4, object4); }
                // The third argument is never cast. It reaches dispatchGenericEvent only as the
                // notAlreadyHandled flag worked out above.
                $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
              }
      default:  return super.apply4(moduleMethod, object, object2, object3, object4);
      }
    }

    /**
     * Selector 10 stores all four arguments without checks. Selectors 15 and 16 check their
     * arguments one by one and store each one as soon as it passes.
     */
    public  int match4(gnu.expr.ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4, gnu.mapping.CallContext callContext)
    {
      switch (moduleMethod.selector) {
      case 10:
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.value3 = object3;
        callContext.value4 = object4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 15:
        if (object instanceof Olympus_Opening) {
          callContext.value1 = object;
          // Because value1 is already stored by this point, a failure here leaves callContext
          // partly filled. Each argument position returns its own nonzero code.
          if (!(object2 instanceof com.google.appinventor.components.runtime.Component))  return -786430;
          callContext.value2 = object2;
          if (!(object3 instanceof String))  return -786429;
          callContext.value3 = object3;
          // Selector 15 also checks its fourth argument. Selector 16 does not.
          if (!(object4 instanceof String))  return -786428;
          callContext.value4 = object4;
          callContext.proc = moduleMethod;
          callContext.pc = 4;
          return 0;
        }
        else return -786431;
      case 16:
        if (object instanceof Olympus_Opening) {
          callContext.value1 = object;
          if (!(object2 instanceof com.google.appinventor.components.runtime.Component))  return -786430;
          callContext.value2 = object2;
          if (!(object3 instanceof String))  return -786429;
          callContext.value3 = object3;
          // For selector 16 the fourth argument is stored without a check, so its type is tested
          // only by the cast in apply4.
          callContext.value4 = object4;
          callContext.proc = moduleMethod;
          callContext.pc = 4;
          return 0;
        }
        else return -786431;
      default:
        // Selectors not listed here are left to ModuleBody, just as the default branch of apply4
        // does.
        return super.match4(moduleMethod, object, object2, object3, object4, callContext);
      }
    }
  }
