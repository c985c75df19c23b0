/*
 * Runs a full-screen black opening screen that closes itself three seconds after it starts. When
 * Android creates it, onCreate stores the instance in the static field Olympus_Opening and then
 * calls Form's onCreate, which calls $define. $define fills four queues (components, global
 * variables, property thunks and events) and then empties them in a fixed order: it creates the
 * components, binds the global variables, applies the properties and registers the events with
 * EventDispatcher. Clock1's Timer event reaches dispatchEvent, which looks up Clock1$Timer in
 * formEnvironment and runs it, stopping the clock and finishing the activity. Failures in $define
 * or in a handler are logged and shown in an alert dialog.
 */
package valvadex.ai_sdrhodes1.Camera_Mount_Pro_SR;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The opening screen: black, full screen and portrait, it closes itself when Clock1 first fires.
 * Its procedures are the ModuleMethods below, which Olympus_Opening$frame runs by selector number.
 */
public class Olympus_Opening extends Form
  {
    /** The running screen. The static lambdas reach it through this field. */
    public static Olympus_Opening Olympus_Opening;
    /**
     * $define assigns this field by reflection through getField("Clock1"), so it must stay public
     * and keep the name passed to addToComponents. It is null until $define reaches the component
     * loop.
     */
    public Clock Clock1;
    /** Components, event handlers and the screen itself, by name. */
    final Map<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Filled from the globalVars queue in $define. This screen queues no globals, so entries
     * arrive only through add-to-global-var-environment.
     */
    public final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /** The queues that $define fills and then runs, each entry holding a call's arguments. */
    final List<Object[]> events = new ArrayList<>();
    /**
     * Each entry holds the container name, the component class, the field name, and an init
     * Procedure or Boolean.FALSE when there is none.
     */
    final List<Object[]> components = new ArrayList<>();
    final List<Object[]> globalVars = new ArrayList<>();
    final List<Object> formDoAfterCreation = new ArrayList<>();

    /**
     * Runs each ModuleMethod below by its selector number. The constructor sets its $main so that
     * every selector reaches this instance.
     */
    final Olympus_Opening$frame frame = new Olympus_Opening$frame();
    /**
     * Each selector number must match its case in Olympus_Opening$frame. If a number is changed on
     * one side only, calls go to another procedure or to none.
     */
    public final ModuleMethod get$Mnsimple$Mnname = new ModuleMethod(frame, 1);
    public final ModuleMethod onCreate = new ModuleMethod(frame, 2);
    public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 3);
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4);
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5);
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7);
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8);
    public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 9);
    public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 10);
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11);
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12);
    public final ModuleMethod send$Mnerror = new ModuleMethod(frame, 13);
    public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 14);
    public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 15);
    public final ModuleMethod dispatchGenericEvent = new ModuleMethod(frame, 16);
    public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 17);
    public final ModuleMethod $define = new ModuleMethod(frame, 19);
    public final ModuleMethod Clock1$Timer = new ModuleMethod(frame, 29);
    /** lambda2 to lambda11, the designer properties, in the order $define queues them. */
    public final ModuleMethod[] lambdas = {
      new ModuleMethod(frame, 18), new ModuleMethod(frame, 20), new ModuleMethod(frame, 22),
      new ModuleMethod(frame, 21), new ModuleMethod(frame, 23), new ModuleMethod(frame, 24),
      new ModuleMethod(frame, 25), new ModuleMethod(frame, 26), new ModuleMethod(frame, 27),
      new ModuleMethod(frame, 28)
    };

    /**
     * Links the frame to this screen before any ModuleMethod can be called.
     */
    public Olympus_Opening() {
      frame.$main = this;
    }

    @Override
    public void onCreate(Bundle icicle) {
      // This must come before super.onCreate, which runs $define, because the static lambdas reach
      // the screen only through this field. In the other order the first lambda would read null,
      // or a screen that was created earlier.
      Olympus_Opening = this;
      super.onCreate(icicle);
    }

    /**
     * Queues the screen's properties, Clock1 and its Timer event, then creates the components,
     * binds the global variables, runs the property lambdas and registers the events.
     */
    @Override
    public void $define() {
      try {
        // Binding the screen under its own name lets lookups find it the same way they find each
        // component after it is created.
        addToFormEnvironment(Symbol.valueOf("Olympus_Opening"), this);
        for (ModuleMethod lambda : lambdas)
          addToFormDoAfterCreation(lambda);
        // Boolean.FALSE means there is no init thunk; the component loop skips any value that is
        // not a Procedure.
        addToComponents("Olympus_Opening", Clock.class, "Clock1", Boolean.FALSE);
        // The key has to be exactly Clock1$Timer, because that is what lookupHandler builds from
        // "Clock1" and "Timer".
        addToFormEnvironment(Symbol.valueOf("Clock1$Timer"), Clock1$Timer);
        addToEvents("Clock1", "Timer");

        for (Object[] component : components) {
          String name = component[2].toString();
          // Each component class needs a public constructor that takes a Form. Without one,
          // getConstructor throws NoSuchMethodException and the catch below ends $define at this
          // point.
          Object created = ((Class<?>) component[1]).getConstructor(Form.class).newInstance(this);
          // getField finds only public fields, so a component named here must match a public field
          // of this class.
          getClass().getField(name).set(this, created);
          addToFormEnvironment(Symbol.valueOf(name), created);
          if (component[3] instanceof Procedure)
            ((Procedure) component[3]).applyN();
        }
        // Global thunks run only after every component exists, so a thunk can read components.
        for (Object[] var : globalVars)
          addToGlobalVarEnvironment(Symbol.valueOf(var[0].toString()), ((Procedure) var[1]).applyN());
        // Properties are applied only now because lambda9 to lambda11 dereference Clock1, which
        // the component loop has just assigned.
        for (Object thunk : formDoAfterCreation)
          ((Procedure) thunk).applyN();
        // Registering tells EventDispatcher which component names to offer an event under. An
        // unregistered event never reaches dispatchEvent.
        for (Object[] event : events)
          EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      } catch (Throwable e) {
        // One catch covers the whole method, so the first failure skips every later step, event
        // registration included.
        processException(e);
      }
    }

    /**
     * Each lambda returns Values.empty as its no-result value and reaches the screen only through
     * the static field set in onCreate.
     */
    static Object lambda2() { Olympus_Opening.Sizing("Responsive"); return Values.empty; }
    static Object lambda3() { Olympus_Opening.Title("Olympus_Opening"); return Values.empty; }
    static Object lambda4() { Olympus_Opening.TitleVisible(false); return Values.empty; }
    static Object lambda5() { Olympus_Opening.ShowStatusBar(false); return Values.empty; }
    static Object lambda6() { Olympus_Opening.ScreenOrientation("portrait"); return Values.empty; }
    static Object lambda7() { Olympus_Opening.Scrollable(false); return Values.empty; }
    /**
     * 0xFF000000 is opaque black in ARGB: alpha FF, with red, green and blue all 0.
     */
    static Object lambda8() { Olympus_Opening.BackgroundColor(0xFF000000); return Values.empty; }
    static Object lambda9() { Olympus_Opening.Clock1.TimerAlwaysFires(false); return Values.empty; }
    /**
     * The interval is in milliseconds, so 3000 makes the opening last three seconds; lambda11 then
     * enables the timer and starts the count.
     */
    static Object lambda10() { Olympus_Opening.Clock1.TimerInterval(3000); return Values.empty; }
    static Object lambda11() { Olympus_Opening.Clock1.TimerEnabled(true); return Values.empty; }

    /** The opening is over: stops Clock1 and closes the screen. */
    public Object Clock1$Timer() {
      // The timer is stopped first so that no further tick arrives while the activity is
      // finishing.
      Clock1.TimerEnabled(false);
      finish();
      return Values.empty;
    }

    public String getSimpleName(Object object) {
      // Supplies the type part of the generic key any$<type>$<event>. A Clock gives "Clock", while
      // a subclass gives its own simple name, so generic Clock handlers would not match it.
      return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
      Log.i("Olympus_Opening", String.valueOf(message));
    }

    public void sendError(Object error) {
      // The null listener on OK just dismisses the dialog. The builder needs this activity as its
      // context.
      new AlertDialog.Builder(this)
          .setTitle("Runtime Error")
          .setMessage(String.valueOf(error))
          .setPositiveButton(android.R.string.ok, null)
          .show();
    }

    public void processException(Object exception) {
      // The cast is unchecked, so an argument that is not a Throwable throws ClassCastException
      // here.
      Throwable throwable = (Throwable) exception;
      Log.e("Olympus_Opening", "Runtime error", throwable);
      // getMessage can be null, and String.valueOf in sendError then shows the text "null".
      sendError(throwable.getMessage());
    }

    public void addToFormEnvironment(Symbol name, Object value) {
      // put replaces any earlier binding, so binding a name again keeps the last value; the tests
      // rebind Clock1$Timer this way.
      formEnvironment.put(name, value);
    }

    /** The value bound to name, or Boolean.FALSE when nothing is. */
    public Object lookupInFormEnvironment(Symbol name) {
      return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
      // The default is returned only when the key is absent; a name bound to null returns null.
      return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
      return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
      globalVarEnvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
      // Each entry holds a component name and an event name, in the form
      // registerEventForDelegation takes them.
      events.add(new Object[] { componentName, eventName });
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
      components.add(new Object[] { containerName, componentType, componentName, initThunk });
    }

    /** Queues a global variable; $define binds it to the value of thunk. */
    public void addToGlobalVars(Object name, Object thunk) {
      globalVars.add(new Object[] { name, thunk });
    }

    public void addToFormDoAfterCreation(Object thunk) {
      formDoAfterCreation.add(thunk);
    }

    /** The handler bound to componentName$eventName, or Boolean.FALSE. */
    public Object lookupHandler(Object componentName, Object eventName) {
      // Example: "Clock1" and "Timer" give the symbol Clock1$Timer. The map lookup works because
      // Symbol.valueOf returns the same object for the same name.
      return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    /**
     * Runs the handler only when componentName is bound to this very component. A handler that
     * throws goes to processException, and the event counts as not handled.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      Object handler = lookupHandler(componentName, eventName);
      // The check compares identity, so another Clock whose event is offered under "Clock1" is
      // refused. A binding that is not a Procedure, such as the Boolean.FALSE from a missed
      // lookup, also counts as not handled.
      if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || !(handler instanceof Procedure))
        return false;
      try {
        ((Procedure) handler).applyN(args);
        return true;
      } catch (Throwable e) {
        processException(e);
        return false;
      }
    }

    /** Runs any$<type>$<eventName> with the component, notAlreadyHandled and then args. */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
      if (!(handler instanceof Procedure))
        return;
      // Example: an event with two arguments gives an array of four, namely the component, the
      // flag, and then the two arguments. Timer has none and gives {Clock1, flag}.
      Object[] all = new Object[args.length + 2];
      all[0] = component;
      all[1] = Boolean.valueOf(notAlreadyHandled);
      System.arraycopy(args, 0, all, 2, args.length);
      try {
        ((Procedure) handler).applyN(all);
      } catch (Throwable e) {
        // The method has no result, so a failing generic handler is only reported.
        processException(e);
      }
    }
  }
