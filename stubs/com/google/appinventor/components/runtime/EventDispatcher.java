// Stand-in for App Inventor's EventDispatcher: hands events to the handlers forms register.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EventDispatcher
  {
    /** For each form, the component names registered under each event name. */
    private static final Map<Form, Map<String, Set<String>>> registry = new WeakHashMap<>();

    private EventDispatcher() {
    }

    public static void registerEventForDelegation(Form form, String componentName, String eventName) {
      registry.computeIfAbsent(form, f -> new HashMap<>())
          .computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
    }

    /**
     * Offers the event to the form under each component name registered for it, then as a
     * generic event; true when a handler under a component name ran.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
      Form form = component.getDispatchDelegate();
      boolean handled = false;
      for (String componentName : registry.getOrDefault(form, Map.of()).getOrDefault(eventName, Set.of()))
        handled |= form.dispatchEvent(component, componentName, eventName, args);
      form.dispatchGenericEvent(component, eventName, !handled, args);
      return handled;
    }
  }
