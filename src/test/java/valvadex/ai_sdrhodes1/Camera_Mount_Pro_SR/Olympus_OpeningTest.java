package valvadex.ai_sdrhodes1.Camera_Mount_Pro_SR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import gnu.mapping.Symbol;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Olympus_OpeningTest
  {
    final Olympus_Opening screen = Robolectric.buildActivity(Olympus_Opening.class).setup().get();

    /** The screen starts as Android starts it and closes when Clock1 fires after 3 s. */
    @Test
    public void startsAndClosesWhenClock1Fires() {
      assertEquals("Olympus_Opening", screen.getTitle().toString());
      assertSame(screen.Clock1, screen.lookupInFormEnvironment(Symbol.valueOf("Clock1")));
      ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
      assertFalse(screen.isFinishing());
      ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
      assertTrue(screen.isFinishing());
    }
  }
