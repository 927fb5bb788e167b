/*
 * Binds HomeActivity's views and click handlers and releases them again. The constructor writes
 * the recycler view and the ads text view into the activity's fields, and wires five buttons to
 * the activity's handler methods through debouncing listeners; unbind clears those fields and
 * listeners. The single-argument constructor binds against the window's decor view, so it must run
 * after the activity's content view is set.
 */
package com.raldaro.fenix.dreamgirl.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldaro.fenix.dreamgirl.R;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private HomeActivity target;

    /**
     * Button views kept so unbind can detach their listeners.
     */
    private View startAppBtn;
    private View moreAppsBtn;
    private View writeReviewBtn;
    private View shareAppsBtn;
    private View exitAppBtn;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is not found or the view has another type, and the
        // quoted text names the field or method in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.adsByNyApps = Utils.findRequiredViewAsType(source, R.id.ads_by_ny_apps, "field 'adsByNyApps'", TextView.class);
        view = Utils.findRequiredView(source, R.id.start_app_btn, "method 'onStartAppBtnClicked'");
        startAppBtn = view;
        // The debouncing listener drops further clicks until the main thread has handled the
        // previous one, so a quick double tap fires the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onStartAppBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.more_apps_btn, "method 'onMoreAppsBtnClicked'");
        moreAppsBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMoreAppsBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.write_review_btn, "method 'onWriteReviewBtnClicked'");
        writeReviewBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onWriteReviewBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_apps_btn, "method 'onShareAppsBtnClicked'");
        shareAppsBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onShareAppsBtnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.exit_app_btn, "method 'onExitAppBtnClicked'");
        exitAppBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onExitAppBtnClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first marks the binding as released before the fields are reset.
        HomeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.adsByNyApps = null;

        // Listeners are removed before the references are dropped so the buttons no longer hold
        // callbacks into the activity.
        startAppBtn.setOnClickListener(null);
        startAppBtn = null;
        moreAppsBtn.setOnClickListener(null);
        moreAppsBtn = null;
        writeReviewBtn.setOnClickListener(null);
        writeReviewBtn = null;
        shareAppsBtn.setOnClickListener(null);
        shareAppsBtn = null;
        exitAppBtn.setOnClickListener(null);
        exitAppBtn = null;
    }
}
