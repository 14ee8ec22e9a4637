/*
 * Checks under Robolectric that, once the test application has started, ARouter returns an
 * instance. It also checks that a bare SmartRefreshLayout attached to an activity gets a
 * ClassicsHeader and a ClassicsFooter without the test setting either.
 */
package com;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {
    @Test
    public void startUpSetsTheRouterAndTheDefaultRefreshHeaderAndFooter() {
        assertNotNull(ARouter.getInstance());
        Activity activity = Robolectric.setupActivity(Activity.class);
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        activity.setContentView(layout);
        // Runs queued main-thread work so the layout finishes attaching before the header and
        // footer are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(layout.getRefreshHeader() instanceof ClassicsHeader);
        assertTrue(layout.getRefreshFooter() instanceof ClassicsFooter);
    }
}
