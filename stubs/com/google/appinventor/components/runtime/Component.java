// Stand-in for App Inventor's Component interface.
package com.google.appinventor.components.runtime;

public interface Component
  {
    /** The form whose event handlers get this component's events. */
    Form getDispatchDelegate();
  }
