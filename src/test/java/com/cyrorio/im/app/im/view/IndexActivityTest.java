/*
 * Opens the home IndexActivity after a stub login, lets its startup requests answer, then checks
 * the four tab titles in order and that tapping the header starts the personal centre.
 */
package com.cyrorio.im.app.im.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.cyrorio.im.app.im.R;
import com.cyrorio.im.app.im.StubServer;
import com.google.android.material.tabs.TabLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    /** ARouter is process-wide and keeps the first init's context; undo init so the next test's application sets it up again. */
    @After
    public void resetARouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }


    /** Logged in as the approved driver, the home shell shows its four tabs and the header opens the personal centre. */
    @Test
    public void showsFourTabsAndHeaderOpensPersonalCenter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The returned token is not needed here; the login itself sets up the session the home
        // screen uses.
        StubServer.login();

        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // Twenty rounds of 50 ms of real time (about one second), idling the main looper each
        // round, so replies from background threads are handled before the tabs are read.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TabLayout tabs = activity.findViewById(R.id.tabMode);
        assertEquals(4, tabs.getTabCount());
        // Titles must appear in exactly this order, tab 0 first.
        String[] titles = {"首页", "接送机", "接送站", "城际出行"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], String.valueOf(tabs.getTabAt(i).getText()));
        }

        // Clears starts queued during setup, so the intent read next can only come from the header
        // tap.
        shadowOf(app).clearNextStartedActivities();
        activity.findViewById(R.id.index_head_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PersionalCenterActivity.class.getName(), next.getComponent().getClassName());
    }
}
