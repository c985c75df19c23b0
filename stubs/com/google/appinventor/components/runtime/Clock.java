// Stand-in for App Inventor's Clock: a plain timer on the main looper.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component
  {
    private final Form form;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean enabled;
    private boolean alwaysFires;
    private int interval = 1000;
    private final Runnable tick = new Runnable() {
      @Override
      public void run() {
        handler.postDelayed(this, interval);
        Timer();
      }
    };

    public Clock(Form form) {
      this.form = form;
      TimerEnabled(true);
    }

    @Override
    public Form getDispatchDelegate() {
      return form;
    }

    /** Fires the Timer event; it runs every TimerInterval ms while the timer is enabled. */
    public void Timer() {
      EventDispatcher.dispatchEvent(this, "Timer");
    }

    /** A new interval restarts a running timer. */
    public void TimerInterval(int interval) {
      this.interval = interval;
      if (enabled)
        TimerEnabled(true);
    }

    /** Enabling restarts the timer from now; disabling stops it. */
    public void TimerEnabled(boolean enabled) {
      this.enabled = enabled;
      handler.removeCallbacks(tick);
      if (enabled)
        handler.postDelayed(tick, interval);
    }

    /** Kept only: this stand-in does not follow the screen into the background. */
    public void TimerAlwaysFires(boolean alwaysFires) {
      this.alwaysFires = alwaysFires;
    }
  }
