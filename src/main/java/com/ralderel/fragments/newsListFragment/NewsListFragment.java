/*
 * Shows the active news items, optionally narrowed to one location, and opens an item's content
 * when it is tapped. onCreateView builds the list from the program data held by MainActivity and
 * then asks the web service for news, sending the stored timestamp. On a successful reply the
 * items are saved to the local database and read back. syncVouchers then merges them into the
 * shown list, the list is narrowed to the location again and handed to the adapter. The field news
 * is shared by the adapter, the merge and the filter, and onClickVoucher chooses a screen or
 * external app by content type, with a fallback chain.
 */
package com.ralderel.fragments.newsListFragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flipkart.youtubeview.activity.YouTubeActivity;
import com.ralderel.RaldeRelApplication;
import com.ralderel.MainActivity;
import com.ralderel.dialogs.NewsDialog;
import com.ralderel.R;
import com.ralderel.database.DatabaseHelper;
import com.ralderel.databinding.FragmentNewsListBinding;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.fragments.HtmlNewsFragment;
import com.ralderel.fragments.ImageZoomFragment;
import com.ralderel.model.Location;
import com.ralderel.model.News;
import com.ralderel.model.Voucher;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.response.GetNewsResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsListFragment extends BaseFragment implements NewsListAdapter.NewsListAdapterListener {
    private static final String TAG = "NewsListFragment";
    private static final String KEY_EXTRA_LOCATION_ID = "KEY_EXTRA_LOCATION_ID";

    FragmentNewsListBinding binding;

    /**
     * Items currently shown, passed to the adapter's constructor; syncVouchers and the response
     * handler change this same list in place instead of replacing it.
     */
    private List<News> news = new ArrayList<>();
    /**
     * Active news taken from MainActivity's program data in onCreateView, used only as the source
     * for the location filter there.
     */
    private List<News> allNews = new ArrayList<>();
    private NewsListAdapter adapter;

    /**
     * Zero means no location filter. It is set directly by newInstance and again from the
     * arguments in onCreate, so the value still exists when the fragment is recreated from saved
     * state.
     */
    private int locationId = 0;
    /**
     * Kept only on the instance, not in the arguments; onCreateView opens it once and then clears
     * it.
     */
    private News newsToOpen;

    /**
     * The location id is narrowed to int both in the arguments and in the field, so ids beyond the
     * int range wrap.
     */
    public static NewsListFragment newInstance(Location location, int backgroundType, String title, News newsToOpen) {
        Bundle args = new Bundle();
        args.putInt(KEY_EXTRA_LOCATION_ID, (int) location.getId());
        args.putString("KEY_EXTRA_FRAGMENT_TITLE", title);
        args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType);
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(args);
        fragment.locationId = (int) location.getId();
        fragment.newsToOpen = newsToOpen;

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_list, container, false);
        binding.setStyle(style);

        // Cleared after opening so a later onCreateView for the same instance does not open the
        // item a second time.
        if (newsToOpen != null) onClickVoucher(newsToOpen);
        newsToOpen = null;

        DownloadableFontsUtils.setTextViewFont(
                style.getHeader2FontName(),
                style.getHeader2FontSize(),
                binding.tvTitle
        );

        RecyclerView rvVoucherList = binding.rvVoucherList;
        rvVoucherList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // With locationId 0 nothing is filtered here and news keeps its current contents, empty on
        // first creation, until a successful reply fills it.
        allNews = ((MainActivity) getActivity()).getCurrentProgramData().getActiveNews();
        if (locationId != 0) {
            news = filterLocationNews(allNews, locationId);
        }

        adapter = new NewsListAdapter(getActivity(), news, ((MainActivity) getActivity()).getCurrentStyle(), this);

        rvVoucherList.setHasFixedSize(true);
        rvVoucherList.setItemViewCacheSize(20);
        rvVoucherList.setDrawingCacheEnabled(true);
        rvVoucherList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rvVoucherList.setAdapter(adapter);

        // A pull to refresh runs the same request as the initial load below.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getVouchers();
            }
        });
        getVouchers();

        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            locationId = getArguments().getInt(KEY_EXTRA_LOCATION_ID);
        }
    }

    @Nullable
    private String getVoucherMinDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String minDate = null;

        for (News news : adapter.getVoucherList()) {
            try {
                if (minDate == null || format.parse(minDate).before(format.parse(news.getModDate()))) {
                    minDate = news.getModDate();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return minDate;
    }

    private void getVouchers() {
        // The timestamp saved from the last successful reply goes with the request; it is only
        // replaced when a reply succeeds.
        Long timestamp = SharedPrefsUtils.getTimestamp(getContext(), "KEY_TIMESTAMP_NEWS");
        Call<GetNewsResponse> getNews = RaldeRelApplication.getRaldeRelClient().getRaldeRelService().
                getNews(SharedPrefsUtils.getGuestId(this.getContext()), null,
                        Locale.getDefault().getLanguage(), timestamp);
        getNews.enqueue(new Callback<GetNewsResponse>() {
            @Override
            public void onResponse(Call<GetNewsResponse> call, Response<GetNewsResponse> response) {
                // Only a status id of 1 counts as success. Any other result, or one that arrives
                // after the user left this screen, just stops the refresh indicator.
                if (isAdded() && response.isSuccessful() && response.body().getStatusId() == 1) {
                    // The new timestamp is stored before the items are saved, so it moves forward
                    // even if no news comes back.
                    SharedPrefsUtils.setTimestamp(getActivity(), "KEY_TIMESTAMP_NEWS", response.body().getTimestamp());

                    DatabaseHelper dbHelper = new DatabaseHelper(requireContext());
                    // Nothing is written for a null or empty list, but the database is still read,
                    // so stored items are shown in every success case.
                    if (response.body().getNews() != null && !response.body().getNews().isEmpty()) {
                        dbHelper.saveNews(response.body().getNews());
                    }
                    List<News> newsFromDB = dbHelper.readNews();

                    syncVouchers(newsFromDB);

                    List<News> newsLocationFiltered = new ArrayList<>();

                    // A separate list is filled first because filterLocationNews iterates news,
                    // which is cleared right after. Example: news holds id 1 (locations [3]) and
                    // id 2 (locations [5]); with locationId 3 it ends as [1].
                    if (locationId != 0) {
                        newsLocationFiltered.addAll(filterLocationNews(news, locationId));
                        news.clear();
                        news.addAll(newsLocationFiltered);
                    }

                    checkIsVouchersEmpty();
                    // What the adapter finally shows is the result of getActiveNewsDB applied to
                    // the merged, filtered list.
                    adapter.setNews(currentProgramData.getActiveNewsDB(news));
                    adapter.notifyDataSetChanged();
                    binding.swipeRefresh.setRefreshing(false);
                }

                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<GetNewsResponse> call, Throwable t) {
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Returns a new list in the input's order and leaves the input untouched; items whose location
     * ids are null are dropped.
     */
    private List<News> filterLocationNews(List<News> newsList, int locationId) {
        List<News> locationNewsList = new ArrayList<>();

        for (News news : newsList) {
            if (news.getLocationIds() != null &&
                    news.getLocationIds().contains(locationId))
                locationNewsList.add(news);
        }

        return locationNewsList;
    }

    /**
     * Each received item is matched by id against news. Expired, used or deleted items remove
     * their local matches; any other item replaces its match at the same index or is appended.
     * Example: news [1, 2], received [2 live, 3 expired, 4 live] gives [1, new 2, 4]; the expired
     * 3 had no match.
     */
    private void syncVouchers(List<News> receivedNews) {
        List<News> itemsToAdd = new ArrayList<>();
        List<News> itemsToRemove = new ArrayList<>();

        for (News receivedNewsItem : receivedNews) {
            // Removals are only collected here, because removing from news inside its for-each
            // loop would throw ConcurrentModificationException.
            if (receivedNewsItem.isExpired() || receivedNewsItem.getStatus() == Voucher.SERVER_VOUCHER_STATUS_USED || receivedNewsItem.isDeleted()) {

                for (News localNewsItem : news) {
                    if (receivedNewsItem.getId() == localNewsItem.getId()) {
                        itemsToRemove.add(localNewsItem);
                    }
                }
            } else {

                boolean isAddNew = true;
                for (News localNewsItem : news) {
                    if (receivedNewsItem.getId() == localNewsItem.getId()) {
                        int index = news.indexOf(localNewsItem);
                        // set only swaps an element and leaves the size unchanged, so it is
                        // allowed while iterating.
                        news.set(index, receivedNewsItem);
                        isAddNew = false;
                    }
                }

                if (isAddNew) {
                    itemsToAdd.add(receivedNewsItem);
                }
            }
        }

        // Removals are applied before additions, so a newly appended item is never removed in the
        // same pass.
        news.removeAll(itemsToRemove);
        news.addAll(itemsToAdd);

        checkIsVouchersEmpty();
        // A copy of the merged list is written back, so trimming news to this location afterwards
        // leaves the program data with every item.
        getCurrentProgramData().setNews(new ArrayList<>(news));
    }

    private void checkIsVouchersEmpty() {
    }

    @Override
    public int getBackgroundLayout() {
        return 0;
    }

    @Override
    public String getBackgroundGuidFile() {
        return style.getBackgroundImageGuid();
    }

    /**
     * Content types 1, 2 and 3 open directly, 5 and 6 only show a toast, and 4 or any unknown type
     * sets the flag to false so the fallback chain below runs.
     */
    @Override
    public void onClickVoucher(News news) {
        boolean isOpenBottomsheetOrYoutube = true;

        switch (news.getContentType()) {
            case 1:
                // content link
                ((MainActivity) Objects.requireNonNull(requireActivity()))
                        .addContent(
                                HtmlNewsFragment.newInstance(
                                        null,
                                        news.getContentLink(),
                                        2
                                ));
                break;
            case 2:
                // HTML content
                ((MainActivity) Objects.requireNonNull(requireActivity()))
                        .addContent(
                                HtmlNewsFragment.newInstance(
                                        news.getHtmlContent(),
                                        null,
                                        2
                                ));
                break;
            case 4:
                isOpenBottomsheetOrYoutube = false;
                break;
            case 5:
                Toast.makeText(getContext(), "Some Survey", Toast.LENGTH_LONG).show();
                break;
            case 6:
                Toast.makeText(getContext(), "Some App Redirect", Toast.LENGTH_LONG).show();
                break;
            case 3:
                // video
                if (news.getVideoLink() != null) {
                    // The substring check matches both long and short YouTube link forms.
                    if (news.getVideoLink().contains("youtu")) {
                        // The in-app player is used only when the YouTube app is installed, the
                        // SDK is 23 or higher and a video id can be taken from the link; otherwise
                        // the link goes to ACTION_VIEW.
                        if (AppUtils.isAppInstalled(_mActivity, AppUtils.PACKAGE_YOUTUBE) && Build.VERSION.SDK_INT > 22 && AppUtils.getYoutubeIdFromLink(news.getVideoLink()) != null) {
                            Intent intent = new Intent(_mActivity, YouTubeActivity.class);
                            intent.putExtra("apiKey", AppUtils.getYTKeyApi(requireContext()));
                            intent.putExtra("videoId", AppUtils.getYoutubeIdFromLink(news.getVideoLink()));
                            startActivity(intent);
                        } else {
                            // ACTION_VIEW leaves the choice of app for the link to the system.
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(news.getVideoLink()));
                            startActivity(i);
                        }
                    } else {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(news.getVideoLink()));
                        startActivity(i);
                    }
                } else {
                    Toast.makeText(getContext(), R.string.news_video_not_available, Toast.LENGTH_LONG).show();
                }
                break;
            default:
                isOpenBottomsheetOrYoutube = false;
                break;
        }

        // Fall back to whatever content the news item carries
        if (!isOpenBottomsheetOrYoutube) {
            // Checks run in order: video link, picture, HTML, content link, and finally the
            // dialog. In this branch only the installed-app check decides whether the in-app
            // player is used.
            if (news.getVideoLink() != null) {
                if (news.getVideoLink().contains("youtu")) {
                    if (AppUtils.isAppInstalled(_mActivity, AppUtils.PACKAGE_YOUTUBE)) {
                        Intent intent = new Intent(_mActivity, YouTubeActivity.class);
                        intent.putExtra("apiKey", AppUtils.getYTKeyApi(requireContext()));
                        intent.putExtra("videoId", AppUtils.getYoutubeIdFromLink(news.getVideoLink()));
                        startActivity(intent);
                    } else {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(news.getVideoLink()));
                        startActivity(i);
                    }
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(news.getVideoLink()));
                    startActivity(i);
                }
            } else if (news.getPictureGuid() != null) {
                ((MainActivity) Objects.requireNonNull(requireActivity()))
                        .addContent(
                                ImageZoomFragment.newInstance(
                                        news.getPictureGuid(),
                                        2
                                ));
            } else if (news.getHtmlContent() != null) {
                ((MainActivity) Objects.requireNonNull(requireActivity()))
                        .addContent(
                                HtmlNewsFragment.newInstance(
                                        news.getHtmlContent(),
                                        null,
                                        2
                                ));
            } else if (news.getContentLink() != null) {
                ((MainActivity) Objects.requireNonNull(requireActivity()))
                        .addContent(
                                HtmlNewsFragment.newInstance(
                                        null,
                                        news.getContentLink(),
                                        2
                                ));
            } else {
                // Nothing but its code, title and description: the voucher's own dialog.
                NewsDialog.getInstance(news, style).show(requireActivity().getSupportFragmentManager(), NewsDialog.TAG);
            }
        }
    }
}
