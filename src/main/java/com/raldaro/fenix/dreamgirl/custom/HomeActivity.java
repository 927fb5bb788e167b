/*
 * Home screen that binds its views, fetches the server's ad feed into a list of tappable store
 * links and, independently, looks up the country to report one app open. The count call is made
 * inside the location callback so that it carries the country, or null if the lookup gave nothing.
 * The buttons open Play Store market URIs, share a web store link, start CustomActivity or finish,
 * and onDestroy unbinds the views.
 */
package com.raldaro.fenix.dreamgirl.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldaro.fenix.dreamgirl.R;
import com.raldaro.fenix.dreamgirl.api.ApiCallback;
import com.raldaro.fenix.dreamgirl.api.ApiClient;
import com.raldaro.fenix.dreamgirl.api.ApiService;
import com.raldaro.fenix.dreamgirl.api.dto.AdRequest;
import com.raldaro.fenix.dreamgirl.api.dto.AppCountDto;
import com.raldaro.fenix.dreamgirl.api.dto.GeoLocation;
import com.raldaro.fenix.dreamgirl.custom.dao.FeedAd;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class HomeActivity extends Activity {
    RecyclerView recyclerView;
    TextView adsByNyApps;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must follow setContentView, since the views come from that layout, and precede
        // the recyclerView call below, which needs the bound view.
        unbinder = ButterKnife.bind(this);
        // A RecyclerView lays out no rows without a layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ApiService apiService = ApiClient.getApiService(this);

        apiService.getAd(new AdRequest(getPackageName(), getString(R.string.AppId))).enqueue(new ApiCallback<List<FeedAd>>() {
            @Override
            public void onBody(List<FeedAd> feedAds) {
                // A null reply (failure or non-2xx) or an empty feed leaves the label as the
                // layout set it and the list without an adapter.
                if (feedAds != null && !feedAds.isEmpty()) {
                    adsByNyApps.setVisibility(View.VISIBLE);
                    recyclerView.setAdapter(new FeedAdAdapter(feedAds));
                }
            }
        });

        apiService.getLocation().enqueue(new ApiCallback<GeoLocation>() {
            @Override
            public void onBody(GeoLocation location) {
                // A missing reply still reports the open, just with a null country.
                String country = location == null ? null : location.getCountry();
                // The Boolean reply is ignored; the plain ApiCallback only logs a failure.
                apiService.updateAppCount(new AppCountDto(getPackageName(), getString(R.string.AppId), country)).enqueue(new ApiCallback<Boolean>());
            }
        });
    }

    public static void openStore(Context context, String query) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query)));
    }

    public void onStartAppBtnClicked() {
        startActivity(new Intent(this, CustomActivity.class));
    }

    public void onMoreAppsBtnClicked() {
        openStore(this, "search?q=pub:" + getString(R.string.developer));
    }

    public void onWriteReviewBtnClicked() {
        openStore(this, "details?id=" + getPackageName());
    }

    public void onShareAppsBtnClicked() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        // Wrapped in a chooser, so the started intent is the chooser and the share intent travels
        // in its EXTRA_INTENT extra.
        startActivity(Intent.createChooser(share, getString(R.string.share_apps)));
    }

    public void onExitAppBtnClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Static, so it keeps no reference to the activity; taps open the store through the tapped
     * view's own context.
     */
    static class FeedAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<FeedAd> feedAds;

        FeedAdAdapter(List<FeedAd> feedAds) {
            this.feedAds = feedAds;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Anonymous subclass because RecyclerView.ViewHolder is abstract; each row is the
            // platform's single-TextView layout, which onBindViewHolder casts its item view to.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FeedAd feedAd = feedAds.get(position);
            ((TextView) holder.itemView).setText(feedAd.getAppName());
            // The listener is replaced on every bind, so a recycled row always opens the package
            // at its current position.
            holder.itemView.setOnClickListener(view -> openStore(view.getContext(), "details?id=" + feedAd.getPackageId()));
        }

        @Override
        public int getItemCount() {
            return feedAds.size();
        }
    }
}
