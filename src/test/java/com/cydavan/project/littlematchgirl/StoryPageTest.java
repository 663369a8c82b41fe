/*
 * Robolectric tests for StoryPage that check three things: the pages its pager adapter builds, how
 * its background MediaPlayer follows the activity lifecycle, and that the page shown survives into
 * a newly built activity. Each test starts from open(), which builds a fully set-up activity and
 * finds its pager.
 */
package com.cydavan.project.littlematchgirl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;

import android.support.v4.view.ViewPager;
import android.widget.TextView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class StoryPageTest {
    ActivityController<StoryPage> c;
    ViewPager p;

    @Before
    public void open() {
        // Without media info for a data source the shadow player cannot be prepared; this gives
        // default info for any source.
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo());
        c = Robolectric.buildActivity(StoryPage.class).setup();
        p = c.get().findViewById(R.id.pager);
    }

    void shows(int page, int picture, int story) {
        TextView v = (TextView) p.getAdapter().instantiateItem(p, page);
        assertEquals(c.get().getString(story), v.getText());
        // Index 1 of the compound drawables is the top one, where the adapter puts the picture.
        assertEquals(picture, shadowOf(v.getCompoundDrawables()[1]).getCreatedFromResId());
    }

    void music(Object state) {
        assertEquals(state, shadowOf(c.get().mPlayer).getState());
    }

    @Test
    public void opensOnPageOne() {
        shows(p.getCurrentItem(), R.drawable.page_one, R.string.page_one);
        shows(11, R.drawable.end, R.string.app_name1);
        assertTrue(c.get().mPlayer.isLooping());
        music(STARTED);
    }

    @Test
    public void musicFollowsTheScreen() {
        // EMULATE makes a call in the wrong player state act as on a device instead of passing
        // silently.
        shadowOf(c.get().mPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        c.pause();
        music(PAUSED);
        c.stop().restart().resume();
        music(STARTED);
        c.pause().stop().destroy();
        // END is the state after release(), so destroying the activity must release the player.
        music(END);
    }

    @Test
    public void comesBackToTheLeftPage() {
        p.setCurrentItem(7);
        c.get().onBackPressed();
        c.pause();
        open();
        // The position is kept in a static field, so it is reset to 0 after the second build to
        // keep it from carrying into later tests.
        StoryPage.currentPosition = 0;
        assertEquals(7, p.getCurrentItem());
    }
}
