// Stand-in for App Inventor's Form: a screen with the properties this project sets.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public abstract class Form extends Activity
  {
    /** Kept only: this stand-in lays out nothing. */
    String sizing;
    boolean scrollable;

    @Override
    protected void onCreate(Bundle icicle) {
      super.onCreate(icicle);
      $define();
    }

    /** Defines the screen's components, properties and events. */
    public abstract void $define();

    /** Runs the handler for componentName's eventName; true when one ran. */
    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    /** Runs the handler for eventName of any component of this one's type, if there is one. */
    public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

    public void Sizing(String sizing) {
      this.sizing = sizing;
    }

    public void Title(String title) {
      setTitle(title);
    }

    /** Hiding the title works only while the screen is being created. */
    public void TitleVisible(boolean visible) {
      if (!visible)
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void ShowStatusBar(boolean show) {
      // Passing true does nothing here, whereas App Inventor's Form shows the status bar again.
      if (!show)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void ScreenOrientation(String orientation) {
      // Every value except "portrait" becomes unspecified here, whereas App Inventor's Form also
      // maps "landscape", "sensor" and others to their Android orientations.
      setRequestedOrientation("portrait".equals(orientation)
          ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void Scrollable(boolean scrollable) {
      this.scrollable = scrollable;
    }

    public void BackgroundColor(int argb) {
      getWindow().setBackgroundDrawable(new ColorDrawable(argb));
    }
  }
