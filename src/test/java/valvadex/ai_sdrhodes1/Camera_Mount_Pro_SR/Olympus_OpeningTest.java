/*
 * Robolectric tests that start the screen through the normal activity lifecycle, so $define has
 * already run, and then drive it through its public ModuleMethods and through EventDispatcher.
 * Handler records the arguments it receives and can be made to throw, which lets the tests see
 * what dispatch passes and how failures are reported. The tests cover the title and component
 * binding, the three-second close, lookups in the form and global environments, specific then
 * generic Timer dispatch, the error dialog, and logging.
 */
package valvadex.ai_sdrhodes1.Camera_Mount_Pro_SR;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Olympus_OpeningTest
  {
    /**
     * JUnit creates a new test instance for each method, so every test gets a fresh screen.
     * setup() runs create, start and resume.
     */
    final Olympus_Opening screen = Robolectric.buildActivity(Olympus_Opening.class).setup().get();
    final Symbol speed = Symbol.valueOf("speed");

    /** A handler that keeps its arguments, and throws when it has a message. */
    static class Handler extends Procedure
      {
        final String message;
        Object[] args;
        Handler(String message) { this.message = message; }
        @Override
        public Object applyN(Object... args) {
          // The arguments are kept before any throw, so a test can inspect them even when the
          // handler fails.
          this.args = args;
          if (message != null) throw new IllegalStateException(message);
          return null;
        }
      }

    /** The screen starts as Android starts it and closes when Clock1 fires after 3 s. */
    @Test
    public void startsAndClosesWhenClock1Fires() {
      assertEquals("Olympus_Opening", screen.getTitle().toString());
      assertSame(screen.Clock1, screen.lookupInFormEnvironment(Symbol.valueOf("Clock1")));
      // Advancing the paused main looper stands in for time: at 2900 ms the 3000 ms timer has not
      // fired, and after another 200 ms (3100 ms in all) it has.
      ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
      assertFalse(screen.isFinishing());
      ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
      assertTrue(screen.isFinishing());
    }

    @Test
    public void environmentsBindAndLookUp() throws Throwable {
      assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(speed));
      // With one argument a missing name gives Boolean.FALSE; with two, the second argument is the
      // default.
      assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(speed));
      assertEquals("slow", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(speed, "slow"));
      screen.add$Mnto$Mnform$Mnenvironment.applyN(speed, 5);
      assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(speed));
      assertEquals(5, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(speed));
      assertEquals(5, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(speed, "slow"));
      // A String where a Symbol is expected is refused as WrongType before any lookup takes place.
      assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.applyN("speed"));
      screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.applyN(speed, 7);
      assertEquals(7, screen.globalVarEnvironment.get(speed));
    }

    @Test
    public void timerRunsItsHandlerThenTheGenericOne() throws Throwable {
      Handler any = new Handler(null);
      screen.add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf("any$Clock$Timer"), any);
      // The real Clock1$Timer runs first and finishes the screen. The generic handler then
      // receives notAlreadyHandled as FALSE because the specific handler ran.
      assertTrue(EventDispatcher.dispatchEvent(screen.Clock1, "Timer"));
      assertTrue(screen.isFinishing());
      assertArrayEquals(new Object[] { screen.Clock1, Boolean.FALSE }, any.args);
      // A different Clock offered under the name Clock1 fails the identity check.
      assertFalse(screen.dispatchEvent(new Clock(screen), "Clock1", "Timer", new Object[0]));
    }

    @Test
    public void throwingHandlerShowsRuntimeError() throws Throwable {
      // Rebinding replaces the handler that would close the screen, so the screen has to stay
      // open.
      screen.add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf("Clock1$Timer"), new Handler("jammed"));
      // A handler that throws counts as not handled, so dispatch returns false and the error goes
      // to the dialog.
      assertFalse(EventDispatcher.dispatchEvent(screen.Clock1, "Timer"));
      ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
      assertEquals("Runtime Error", dialog.getTitle());
      assertEquals("jammed", dialog.getMessage());
      assertFalse(screen.isFinishing());
    }

    @Test
    public void namesAndLogs() throws Throwable {
      assertEquals("Clock", screen.get$Mnsimple$Mnname.applyN(screen.Clock1));
      screen.android$Mnlog$Mnform.applyN("opening");
      // The log tag is the screen name used in androidLogForm.
      assertEquals("opening", ShadowLog.getLogsForTag("Olympus_Opening").get(0).msg);
    }
  }
