/*
 * Shows a guest's loyalty screen: progress circles for tier, voucher and points balance, offer and
 * voucher buttons with counts, a Facebook link, and a grid of location shortcuts. onCreateView
 * binds the guest cached by MainActivity, draws it if present, then asks the service for fresh
 * guest info; each successful reply replaces the guest field and redraws through setView.
 * Pull-to-refresh and a finished redeem both run doUpdate, which fetches sync data, saves it,
 * republishes the stored program data to the activity, starts a one-at-a-time image download chain
 * and finally calls getGuest again. doUpdate, downloadFile and getNextFileToDownload share the
 * chain state in imagesToDownload, downloadIndex and isDownloading. The static isFromRefresh flag
 * is set by successful replies and cleared by showCircles, and it forces setView to rebuild the
 * circles.
 */
package com.ralderel.fragments.loyaltyProgramsFragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.lzyzsd.circleprogress.Utils;
import com.ralderel.DialogUtils;
import com.ralderel.RaldeRelApplication;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.database.DatabaseHelper;
import com.ralderel.databinding.CircleRedeemBinding;
import com.ralderel.databinding.CircleTierBinding;
import com.ralderel.databinding.CircleVoucherBinding;
import com.ralderel.databinding.FragmentLoyaltyProgramsBinding;
import com.ralderel.dialogs.RedeemPointsDialog;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.fragments.locationFragment.LocationButtonAdapter;
import com.ralderel.fragments.locationFragment.SpacesItemDecoration;
import com.ralderel.fragments.offersListFragment.OffersListFragment;
import com.ralderel.fragments.voucherListFragment.VoucherListFragment;
import com.ralderel.model.BalanceChange;
import com.ralderel.model.DownloadFile;
import com.ralderel.model.Guest;
import com.ralderel.model.LocationButton;
import com.ralderel.model.TextContentItemType;
import com.ralderel.model.WalletMenuType;
import com.ralderel.utils.AppUtils;
import com.ralderel.utils.FileUtils;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.response.GetGuestInfoResponse;
import com.ralderel.webservice.model.response.GetSyncDataResponse;
import com.ralderel.webservice.model.response.TwittResponse;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoyaltyProgramsFragment extends BaseFragment implements RedeemPointsDialog.RedeemPointsDialogListener {

    public static final String TAG = "LoyaltyProgramsFragment";
    /**
     * Kept from onCreateView so the circle methods, which run later from network callbacks through
     * setView, can inflate their child bindings.
     */
    private LayoutInflater inflater;
    /**
     * The guest currently drawn; setView, showCircles, the circle methods, the welcome text and
     * the social links all read this field rather than a parameter.
     */
    private Guest guest;
    /**
     * Held as a field because the amount animator's update listener writes into its text view;
     * each addCircleRedeem call replaces it.
     */
    private CircleRedeemBinding circleRedeemBinding;
    private FragmentLoyaltyProgramsBinding binding;
    private LocationButtonAdapter locationButtonAdapter;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment; used to show the location chooser dialog.
     */
    private Handler handler = new Handler();
    private DatabaseHelper databaseHelper;
    /**
     * Files still to fetch, read by index; doUpdate either appends to it while a chain runs or
     * replaces it when idle.
     */
    private List<DownloadFile> imagesToDownload;
    /**
     * Position of the file being fetched; only downloadFile reads it and only
     * getNextFileToDownload advances it.
     */
    private int downloadIndex;
    /**
     * True from the start of a chain in doUpdate until getNextFileToDownload runs past the last
     * entry; stops a second chain starting while one is running.
     */
    private boolean isDownloading;
    /**
     * Static, so it is shared by every instance; when true, setView redraws the circles even if
     * the progress values did not change.
     */
    public static boolean isFromRefresh = false;
    public static boolean isLoyalityVisible = false;
    public static String loyalityTitle = "";
    Drawable twittCountBackground;

    /**
     * Packs the background type into the arguments bundle under KEY_EXTRA_BACKGROUND_TYPE and
     * returns the new fragment.
     */
    public static LoyaltyProgramsFragment newInstance(int backgroundType) {
        LoyaltyProgramsFragment loyaltyProgramsFragment = new LoyaltyProgramsFragment();

        Bundle args = new Bundle();
        args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType);
        loyaltyProgramsFragment.setArguments(args);

        return loyaltyProgramsFragment;
    }

    /**
     * Uses the background image guid from the inherited style.
     */
    @Override
    public String getBackgroundGuidFile() {
        return style.getBackgroundImageGuid();
    }

    @Override
    public int getBackgroundLayout() {

        return 0;

    }

    /**
     * Order matters: the binding must exist before style, guest and listeners are set on it, and
     * the cached guest is drawn before getGuest replaces it with fresh data. The host must be a
     * MainActivity, since the activity is cast to it here and in most other methods.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_programs, container, false);
        binding.setFragment(this);

        // Used by setView for the location buttons and by updateCurrentLevelValue to store the
        // recalculated value.
        databaseHelper = new DatabaseHelper(getContext());

        guest = ((MainActivity) getActivity()).getCurrentProgramData().getGuest();

        binding.setStyle(style);
        binding.setGuest(guest);

        binding.btOffers.setStyle(style);
        binding.btVouchers.setStyle(style);
        binding.btRedeem.setStyle(style);

        twittCountBackground = getResources().getDrawable(R.drawable.twitt_count_rounded_corner);
        binding.rlTwittCount.setBackground(twittCountBackground);
        // setBackgroundTintList needs API 21, so older devices keep the drawable's own color for
        // the badge, while the text color below is set on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.rlTwittCount.setBackgroundTintList(ColorStateList.valueOf(style.getColorForLayout(style.getActiveElementsColor())));
        }
        binding.tvTwittCount.setTextColor(style.getColorForLayout(style.getActiveElementsColor()));

        // The spinner started by the gesture is stopped later, by getGuest's callback or by the
        // failure branches of doUpdate.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MainActivity.isFromRefreshToOpenMenuItem = true;
                doUpdate();
            }
        });

        // The activity may have no cached guest yet; setView dereferences the guest, so drawing
        // waits for getGuest's reply in that case.
        if (guest != null) {
            setView(guest);
        }

        getGuest();

        return binding.getRoot();
    }

    public void onSelectOffers(View view) {
        // The offers list reports points and vouchers to the roller, which shows them.
        ((MainActivity) getActivity()).switchContent(OffersListFragment.Companion.newInstance(0, BACKGROUND_TYPE_ACTIVITY,
                getString(R.string.SWLocationMenuViewController_Offers), ((MainActivity) getActivity()).rollerFragment));
    }

    public void onSelectVouchers(View view) {
        // call switchContent method
        ((MainActivity) getActivity()).switchContent(new VoucherListFragment());
    }

    /**
     * Asks the tweet service for the new tweet count of the current guest, so guest must be
     * non-null. The reply is added to the stored count rather than replacing it: a stored 3 and a
     * reply of 2 save and show 5. A failed call leaves the badge text as it was.
     */
    private void getTwittCount() {

        // Captured at call time, so the callback saves to this context even if getContext would
        // return something else by then.
        final Context ctx = getContext();
        Call<TwittResponse> getCount = RaldeRelApplication.getRaldeRelClient()
                .getApiTwittService()
                .getNewTweetCount(guest.getId(), "TWITT_SERVICE_APP_ID");

        getCount.enqueue(new Callback<TwittResponse>() {
            @Override
            public void onResponse(Call<TwittResponse> call, Response<TwittResponse> response) {
                // Any non-success, a missing body or a body that reports failure clears the badge
                // text but leaves the stored count untouched.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    int count = response.body().getData();
                    count = SharedPrefsUtils.getTwittCount(ctx) + count;
                    SharedPrefsUtils.setTwittCount(ctx, count);
                    binding.tvTwittCount.setText("" + count);

                } else {
                    binding.tvTwittCount.setText("");
                }
            }

            @Override
            public void onFailure(Call<TwittResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Runs one sync round: refresh token and language, request sync data since the saved
     * timestamp, store it, recompute the level value when the reply has no guest, start image
     * downloads, rebind the style and re-fetch the guest.
     */
    private void doUpdate() {
        Log.d("taggg", " Refreshing");

        final Context context = getContext();

        // The token is stored first because the request below reads it back from preferences.
        SharedPrefsUtils.setNotificationToken(getContext(), RaldeRelApplication.getFirebaseToken());
        Log.d(TAG, " Firebase token: " + RaldeRelApplication.getFirebaseToken());
        String currentLanguage = Locale.getDefault().getLanguage();
        // When the device language differs from the saved one, the saved language is updated and
        // the main timestamp reset to 0, so the request sends 0 instead of the last sync time.
        if (!currentLanguage.equals(SharedPrefsUtils.getLanguage(context))) {
            SharedPrefsUtils.setLanguage(context, currentLanguage);
            SharedPrefsUtils.setTimestamp(context, "KEY_MAIN_TIMESTAMP", 0L);
        }

        RaldeRelApplication.getRaldeRelClient().getRaldeRelService()
                .getSyncDataNew(
                        SharedPrefsUtils.getTimestamp(context, "KEY_MAIN_TIMESTAMP"),
                        SharedPrefsUtils.getGuestId(context),
                        SharedPrefsUtils.getNotificationToken(context),
                        1,
                        AppUtils.getMacAddress(),
                        AppUtils.getSystemVersion(),
                        getString(R.string.app_name),
                        AppUtils.getAppVersion(context),
                        SharedPrefsUtils.getSerialNo(context),
                        null,
                        true,
                        Locale.getDefault().getLanguage(),
                        getString(R.string.application_guid)
                ).enqueue(new Callback<GetSyncDataResponse>() {
            @Override
            public void onResponse(Call<GetSyncDataResponse> call, Response<GetSyncDataResponse> response) {
                // Status id 1 is the only accepted status; any other reply only stops the spinner.
                if (response.isSuccessful() && response.body().getStatusId() == 1) {
                    // The fragment may have been detached while the request ran; in that case
                    // nothing is stored and the spinner is left as it is.
                    if (getActivity() != null) {

                        isFromRefresh = true;

                        SharedPrefsUtils.setDisplayLanguage(context, Locale.getDefault().getLanguage());
                        GetSyncDataResponse syncData = response.body();
                        // Removes locally stored documents according to the id list in the reply
                        // before anything else is saved.
                        FileUtils.deleteOldDocumentId(requireContext(),syncData.getDocumentIdList());

                        List<DownloadFile> newImages = syncData.getImageList(
                                500,
                                AppUtils.getMaxScreenSize(getActivity())
                        );
                        // While a chain is running, new files are appended to its list so it
                        // picks them up; otherwise a fresh list is started.
                        if (isDownloading) {
                            imagesToDownload.addAll(newImages);
                        } else {
                            imagesToDownload = new ArrayList<>(newImages);
                        }
                        // The reply is saved, then its timestamp stored so the next sync starts
                        // from it, and the data read back from the database, so both this fragment
                        // and the activity get the stored, merged data rather than the raw reply.
                        DatabaseHelper db = ((MainActivity) getActivity()).getDatabaseHelper();
                        db.saveSyncData(syncData);
                        SharedPrefsUtils.setTimestamp(context, "KEY_MAIN_TIMESTAMP", syncData.getTimestamp());

                        GetSyncDataResponse syncDataDB = db.readSyncData();
                        setCurrentProgramData(syncDataDB);

                        // Only when the reply carries no guest are its balance changes applied to
                        // the stored guest's level value; a reply with a guest skips the
                        // recalculation.
                        if(syncData.getGuest() == null) {
                            if(syncData != null && syncData.getHistory() != null  && syncData.getHistory().getBalanceChanges() != null) {
                                updateCurrentLevelValue(syncDataDB.getGuest().getCurrentLevelValue(), syncData.getHistory().getBalanceChanges());
                            }
                        }

                        ((MainActivity) getActivity()).setCurrentProgramData(syncDataDB);

                        // A new chain starts only when none is running and there is something to
                        // fetch; a running chain picks up the appended files through the size
                        // check in getNextFileToDownload.
                        if (!isDownloading && !imagesToDownload.isEmpty()) {
                            downloadIndex = 0;
                            isDownloading = true;
                            downloadFile();
                        }

                        if (imagesToDownload.isEmpty() && syncData.getStyle() == null) {
                            syncData.getMenuItems();
                        }

                        // The style is rebound because the stored data may have changed it;
                        // getGuest then redraws the guest and stops the spinner.
                        binding.setStyle(style);
                        binding.btOffers.setStyle(style);
                        binding.btVouchers.setStyle(style);
                        binding.btRedeem.setStyle(style);
                        getGuest();
                    }
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<GetSyncDataResponse> call, Throwable t) {
                // A transport failure stops the spinner and shows the connection error dialog.
                binding.swipeRefresh.setRefreshing(false);
                DialogUtils.showConnectionError(getContext());
            }
        });
    }

    /**
     * Walks the balance changes and adjusts the level value starting from the stored guest's
     * value. A non-negative change is subtracted unless its transaction type is 1, which adds it;
     * a negative change is added, which lowers the value. Starting from 100 with changes 20 of
     * type 0, 30 of type 1 and -5: 100 - 20 = 80, 80 + 30 = 110, 110 + (-5) = 105. The result is
     * written to the database and passed to the activity.
     */
    private void updateCurrentLevelValue(int guestCurrentLevelValue, List<BalanceChange> balanceChanges) {
        for (BalanceChange balanceChange : balanceChanges) {
            if (balanceChange.getValue() >= 0) {
                if (balanceChange.getTransactionType() == 0) {
                    guestCurrentLevelValue = guestCurrentLevelValue - balanceChange.getValue();
                }
                else if (balanceChange.getTransactionType() == 1) {
                    guestCurrentLevelValue = guestCurrentLevelValue + balanceChange.getValue();
                }
                else {
                    guestCurrentLevelValue = guestCurrentLevelValue - balanceChange.getValue();
                }
            }
            else {
                guestCurrentLevelValue = guestCurrentLevelValue + balanceChange.getValue();
            }
        }

        databaseHelper.updateGuestCurrentLevelValue(guestCurrentLevelValue);
        ((MainActivity) getActivity()).updatePointsValue(guestCurrentLevelValue);
    }

    /**
     * Fetches the file at downloadIndex, which must be a valid index into imagesToDownload. A file
     * already in internal storage is skipped without a request. Every outcome, success, an
     * unsuccessful reply or a failure, moves on to the next entry, so one bad file never stops the
     * chain, and each request starts only after the previous one has finished.
     */
    private void downloadFile() {
        if (FileUtils.isFileExistInInternalDirectory(getContext(), imagesToDownload.get(downloadIndex).getGuid())) {
            getNextFileToDownload();

        } else {
            // The request uses the guid with the ralderel_ prefix removed, together with the
            // entry's maximum resolution.
            RaldeRelApplication.getRaldeRelClient().getRaldeRelService()
                    .getFile(
                            imagesToDownload.get(downloadIndex).getGuid().replace("ralderel_", ""),
                            imagesToDownload.get(downloadIndex).getMaxResolution()
                    ).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        // The file is saved under the full guid, prefix included, which is the
                        // same name the existence check above looks for.
                        FileUtils.saveFile(getContext(), response.body().byteStream(), imagesToDownload.get(downloadIndex).getGuid());
                    }

                    getNextFileToDownload();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    getNextFileToDownload();
                }
            });
        }
    }

    /**
     * The size is read on every step, so files appended by doUpdate during a chain are still
     * fetched. With three entries, the step after index 2 gives 3, which is above size - 1 = 2, so
     * the chain ends and isDownloading is cleared.
     */
    private void getNextFileToDownload() {
        downloadIndex++;
        if (downloadIndex <= imagesToDownload.size() - 1) {
            downloadFile();
        } else {
            isDownloading = false;
        }
    }

    /**
     * Redraws the whole screen from the given guest and the current program data: level image or
     * circles, offer and voucher buttons, Facebook link, shortcut grid and tweet badge.
     */
    private void setView(Guest guest) {
        binding.setGuest(guest);

        // The program_type string resource is parsed as an integer; for 4 the screen shows the
        // current level's background image from the files directory instead of circles. The text
        // for more than one tier is used only when the guest has a current level name and at least
        // two levels.
        if (Integer.parseInt(getString(R.string.program_type)) == 4) { // TODO: improve
            File imgFile = new File(getContext().getFilesDir(), guest.getCurrentLevelBackgroundFilename());
            binding.ivCurrentLevel.setImageURI(Uri.fromFile(imgFile));
            if (guest.getCurrenLevelName() != null && guest.getLevelsCount() >=2) {
                binding.tvWelcome.setText(generateWelomeText(TextContentItemType.PROGRAM_INFO_MORE_THAN_ONE_TIER));
            } else {
                binding.tvWelcome.setText(generateWelomeText(TextContentItemType.PROGRAM_INFO_UP_TO_ONE_TIER));
            }
        } else {
            // The fields are compared with this.guest, but both callers shown pass that field
            // itself, so the comparisons match and it is isFromRefresh, set by getGuest just
            // before the call, that triggers the redraw.
            if ((guest.getNextLevelProgress() != this.guest.getNextLevelProgress())
                    || (guest.getNextVoucherProgress() != this.guest.getNextVoucherProgress())
                    || (guest.getCurrentLevelValue() != this.guest.getCurrentLevelValue()) || isFromRefresh) {
                showCircles();
            }
        }

        // The counts pick the plural form and are passed as the format argument, so 1 uses the
        // singular string and 3 the plural one.
        int activeOffersCount = getCurrentProgramData().getActiveOffers().size();
        int activeVouchersCount = getCurrentProgramData().getActiveVouchers().size();

        binding.btOffers.setText(
                String.format(
                        getResources().getQuantityString(R.plurals.SWChangeProgramViewController_Offer_Count, activeOffersCount),
                        activeOffersCount
                )
        );

        binding.btVouchers.setText(
                String.format(
                        getResources().getQuantityString(R.plurals.SWChangeProgramViewController_Voucher_Count, activeVouchersCount),
                        activeVouchersCount
                )
        );

        // The offers button shows only when the menu has an offers item and there is at least one
        // active offer; the vouchers check below follows the same rule.
        if (getCurrentProgramData().getMenuItemByType(WalletMenuType.OFFERS.getType()) == null || getCurrentProgramData().getActiveOffers().isEmpty()) {
            binding.btOffers.setVisibility(View.GONE);
        } else {
            binding.btOffers.setVisibility(View.VISIBLE);
        }

        if (getCurrentProgramData().getMenuItemByType(WalletMenuType.VOUCHER.getType()) == null || getCurrentProgramData().getActiveVouchers().isEmpty()) {
            binding.btVouchers.setVisibility(View.GONE);
        } else {
            binding.btVouchers.setVisibility(View.VISIBLE);
        }

        // The button's background must be a GradientDrawable for this cast to work; it is filled
        // with the active elements color.
        if (guest.hasFacebookUrl()) {
            binding.ivFacebook.setVisibility(View.VISIBLE);
            ((GradientDrawable) binding.ivFacebook.getBackground()).setColor(style.getColorForLayout(style.getActiveElementsColor()));
        } else {
            binding.ivFacebook.setVisibility(View.GONE);
        }

        // twitter disabled
        binding.rlTwitter.setVisibility(View.GONE);

        // The adapter and its item decoration are built once; later setView calls reuse them, so
        // spacing decorations do not pile up on the grid.
        if (locationButtonAdapter == null) {
            final List<LocationButton> locationButtons = databaseHelper.readLocationButtons();
            binding.rvShortcuts.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.rvShortcuts.addItemDecoration(new SpacesItemDecoration((int) Utils.dp2px(getResources(), 10)));

            // All UDF buttons get their own tile; of the other buttons, one is added only when the
            // lookup over temp returns an empty list for its menu type, so the grid holds the
            // first button of each such type. The full list is kept for the chooser dialog.
            List<LocationButton> temp = new ArrayList<>();
            for (LocationButton locationButton : locationButtons) {
                if (locationButton.getMenuType() == LocationButton.TYPE_UDF) {
                    temp.add(locationButton);
                } else {
                    if (LocationButton.getMenuType(locationButton.getMenuType(), temp).size() == 0) {
                        temp.add(locationButton);
                    }
                }
            }
            locationButtonAdapter = new LocationButtonAdapter(getContext(), temp, getCurrentProgramData().getStyle(), new LocationButtonAdapter.BrandButtonAdapterListener() {
                @Override
                public void onClickBrandButton(final LocationButton locationButton) {
                    // For a UDF tile the dialog lists only that button; for other types it lists
                    // every stored button with the same menu type. The names are filled in
                    // dialogList order, so the position passed to onClick indexes dialogList
                    // directly.
                    final List<LocationButton> dialogList = LocationButton.getMenuType(locationButton.getMenuType(), locationButtons);
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    final String[] list;
                    if (locationButton.getMenuType() == LocationButton.TYPE_UDF) {
                        list = new String[]{locationButton.getLocationName()};
                    } else {
                        list = new String[dialogList.size()];
                        for (int i = 0; i < dialogList.size(); i++) {
                            list[i] = dialogList.get(i).getLocationName();
                        }
                    }
                    builder.setItems(list, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int position) {
                            if (locationButton.getMenuType() == LocationButton.TYPE_UDF) {
                                ((MainActivity) getActivity()).onClickLocationButton(databaseHelper.readLocationById(locationButton.getLocationId()), locationButton);

                            } else {
                                ((MainActivity) getActivity()).onClickLocationButton(databaseHelper.readLocationById(dialogList.get(position).getLocationId()), dialogList.get(position));

                            }
                        }
                    });

                    // The dialog is shown from a posted runnable, so it opens after the current
                    // click handling returns.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            builder.create().show();
                        }
                    });
                }

                @Override
                public void onLongClickBrandButton(final LocationButton locationButton) {
                    // After confirmation the button is deleted from the database and removed from
                    // temp, the list given to the adapter, and the adapter is told to redraw.
                    new AlertDialog.Builder(getContext())
                            .setMessage(R.string.SWLocationMenuViewController_Remove_ShortCut)
                            .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    databaseHelper.deleteLocationButton(locationButton);
                                    temp.remove(locationButton);

                                    if (locationButtonAdapter != null) {
                                        locationButtonAdapter.notifyDataSetChanged();
                                    }
                                }
                            })
                            .setNegativeButton(R.string.cancel, null)
                            .show();
                }
            }, true);
            binding.rvShortcuts.setAdapter(locationButtonAdapter);
        }

        // The badge is hidden when the stored tweet count is 0 and shows the stored count
        // otherwise.
        if (SharedPrefsUtils.getTwittCount(getContext()) == 0) {
            binding.tvTwittCount.setText("");
            binding.rlTwittCount.setVisibility(View.GONE);
        } else {
            binding.rlTwittCount.setVisibility(View.VISIBLE);
            binding.tvTwittCount.setText("" + SharedPrefsUtils.getTwittCount(getContext()));
        }
      }



    /**
     * Looks up the program text for the given type, falls back to an empty string when it is null,
     * translates it with no second argument and then fills in placeholders from the guest field.
     * Any text type can be passed despite the parameter name.
     */
    private String generateWelomeText(TextContentItemType programInfoUpToOneTier) {
        return AppUtils.replaceGuestText(AppUtils.getTranslation(StringUtils.defaultString(getCurrentProgramData().getTextContentByType(getContext(), programInfoUpToOneTier), ""), null), guest);
    }

    /**
     * Clears isFromRefresh and the old circles, then picks one branch from the levels count,
     * whether there is a next voucher target, the on-the-fly flag and the level names. The first
     * branch that matches wins; when none matches, no circles are added and the welcome text is
     * left unchanged. For example, three levels, a voucher target, not on the fly and a next level
     * name give a tier circle followed by a voucher circle.
     */
    private void showCircles() {
        isFromRefresh = false;
        binding.llCircles.removeAllViews();
        // One level, not on the fly: the redeem circle alone, which addCircleRedeem leaves without
        // a click listener in exactly this case.
        if (guest.getLevelsCount() == 1 && !guest.isOnTheFly()) {
            addCircleRedeem(inflater);

            binding.btRedeem.setVisibility(View.GONE);
            binding.tvWelcome.setText(generateWelomeText(TextContentItemType.PROGRAM_INFO_UP_TO_ONE_TIER));

        } else if ((guest.getCurrenLevelName() == null || guest.getLevelsCount() == 1) && guest.getPointsForNextVoucher() != null && !guest.isOnTheFly()) {
            // No current level name or a single level, with a voucher target and not on the fly. A
            // single level with these flags was already taken by the branch above, so this branch
            // is reached only with a null current level name.
            addCircleVoucher(inflater);
            binding.tvWelcome.setText(generateWelomeText(TextContentItemType.PROGRAM_INFO_UP_TO_ONE_TIER));

        } else if ((guest.getCurrenLevelName() == null || guest.getLevelsCount() == 1) && guest.getPointsForNextVoucher() == null && guest.isOnTheFly()) {
            // On the fly, no voucher target, and a single or unnamed level: the redeem circle
            // alone.
            addCircleRedeem(inflater);

            binding.tvWelcome.setText(generateWelomeText(TextContentItemType.PROGRAM_INFO_UP_TO_ONE_TIER));
            binding.btRedeem.setVisibility(View.VISIBLE);

        } else if (guest.getLevelsCount() > 1 && guest.getPointsForNextVoucher() != null && !guest.isOnTheFly()) {
            // Several levels, a voucher target, not on the fly: a tier circle only when there is a
            // next level, then the voucher circle.
            if (guest.getNextLevelName() != null) {
                addCircleTier(inflater);
            }

            addCircleVoucher(inflater);

            binding.tvWelcome.setText(generateWelomeText(TextContentItemType.PROGRAM_INFO_MORE_THAN_ONE_TIER));

        } else if (guest.getLevelsCount() > 1 && guest.getPointsForNextVoucher() == null && !guest.isOnTheFly()) {
            // Several levels, no voucher target, not on the fly: the tier circle when a next level
            // exists, otherwise the redeem circle showing the balance.
            if (guest.getNextLevelName() != null) {
                addCircleTier(inflater);
            } else {
                addCircleRedeem(inflater);
            }
            binding.tvWelcome.setText(generateWelomeText(TextContentItemType.PROGRAM_INFO_MORE_THAN_ONE_TIER));

        } else if (guest.getLevelsCount() == 1 && guest.getPointsForNextVoucher() != null && guest.isOnTheFly()) {
            // One level, a voucher target, on the fly: the redeem circle followed by the voucher
            // circle.
            addCircleRedeem(inflater);
            addCircleVoucher(inflater);

            binding.btRedeem.setVisibility(View.VISIBLE);
            binding.tvWelcome.setText(generateWelomeText(TextContentItemType.PROGRAM_INFO_UP_TO_ONE_TIER));

        } else if (guest.getLevelsCount() > 1 && guest.getPointsForNextVoucher() != null && guest.isOnTheFly()) {
            // Several levels, a voucher target, on the fly: redeem and voucher circles at the top
            // level, tier and voucher circles otherwise.
            if (guest.getNextLevelName() == null) {
                addCircleRedeem(inflater);
                addCircleVoucher(inflater);

            } else {
                addCircleTier(inflater);
                addCircleVoucher(inflater);
            }
            binding.tvWelcome.setText(generateWelomeText(TextContentItemType.PROGRAM_INFO_MORE_THAN_ONE_TIER));

            binding.btRedeem.setVisibility(View.VISIBLE);

        } else if (guest.getLevelsCount() > 1 && guest.getPointsForNextVoucher() == null && guest.isOnTheFly()) {
            // Several levels, no voucher target, on the fly: a tier circle when there is a next
            // level, and the redeem circle in every case.
            if (guest.getNextLevelName() != null) {
                addCircleTier(inflater);
            }
            addCircleRedeem(inflater);
            binding.tvWelcome.setText(generateWelomeText(TextContentItemType.PROGRAM_INFO_MORE_THAN_ONE_TIER));

            binding.btRedeem.setVisibility(View.VISIBLE);

        } else if (guest.getCurrenLevelName() == null && guest.getNextLevelName() == null && guest.getPointsForNextVoucher() != null && guest.isOnTheFly()) {
            // Reached only when the levels count is below 1, since counts of 1 or more with a
            // voucher target and on the fly are taken by the earlier branches.
            addCircleRedeem(inflater);
            addCircleVoucher(inflater);

            binding.tvWelcome.setText(generateWelomeText(TextContentItemType.PROGRAM_INFO_UP_TO_ONE_TIER));

            binding.btRedeem.setVisibility(View.VISIBLE);
        }

        // the redeem button is always hidden in the end
        binding.btRedeem.setVisibility(View.GONE);
    }

    /**
     * Inflates the tier circle without a parent and appends it to the circle row before animating
     * it. With a secondary font color, the unfinished track uses that color with transparency byte
     * 30 and the finished arc uses it in full; without one, both use the default text field color.
     * The animator sets alpha from 0.3 to 1 and progress from 0 to the next level progress over
     * 1500 ms, calling the donut view's setters by these property names.
     */
    void addCircleTier(LayoutInflater inflater) {
        CircleTierBinding circleTierBinding = DataBindingUtil.inflate(inflater, R.layout.circle_tier, null, false);
        circleTierBinding.setGuest(guest);
        circleTierBinding.setStyle(style);
        binding.llCircles.addView(circleTierBinding.getRoot());

        if (style.getSecondaryFontColor() != null) {
            circleTierBinding.donutProgressStatus.setUnfinishedStrokeColor(Color.parseColor(AppUtils.addTransparencyToColor((byte) 30, style.getSecondaryFontColor())));
            circleTierBinding.donutProgressStatus.setFinishedStrokeColor(style.getColorForLayout(style.getSecondaryFontColor()));
        } else {
            circleTierBinding.donutProgressStatus.setUnfinishedStrokeColor(ContextCompat.getColor(getContext(), R.color.defaultMainPageTextFieldsFontColor));
            circleTierBinding.donutProgressStatus.setFinishedStrokeColor(ContextCompat.getColor(getContext(), R.color.defaultMainPageTextFieldsFontColor));
        }

        final PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0.3f, 1.0f);
        final PropertyValuesHolder progressHolder = PropertyValuesHolder.ofFloat("progress", 0f, guest.getNextLevelProgress());

        final ObjectAnimator circleTierAnimator = ObjectAnimator.ofPropertyValuesHolder(
                circleTierBinding.donutProgressStatus, alphaHolder, progressHolder
        );
        circleTierAnimator.setDuration(1500);
        circleTierAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        circleTierAnimator.start();
    }

    /**
     * Mirrors addCircleTier for the voucher circle, with the same colors and timing, but animates
     * progress up to the next voucher progress.
     */
    void addCircleVoucher(LayoutInflater inflater) {
        CircleVoucherBinding circleVoucherBinding = DataBindingUtil.inflate(inflater, R.layout.circle_voucher, null, false);
        circleVoucherBinding.setGuest(guest);
        circleVoucherBinding.setStyle(style);
        binding.llCircles.addView(circleVoucherBinding.getRoot());

        if (style.getSecondaryFontColor() != null) {
            circleVoucherBinding.donutProgressVoucher.setUnfinishedStrokeColor(Color.parseColor(AppUtils.addTransparencyToColor((byte) 30, style.getSecondaryFontColor())));
            circleVoucherBinding.donutProgressVoucher.setFinishedStrokeColor(style.getColorForLayout(style.getSecondaryFontColor()));
        } else {
            circleVoucherBinding.donutProgressVoucher.setUnfinishedStrokeColor(ContextCompat.getColor(getContext(), R.color.defaultMainPageTextFieldsFontColor));
            circleVoucherBinding.donutProgressVoucher.setFinishedStrokeColor(ContextCompat.getColor(getContext(), R.color.defaultMainPageTextFieldsFontColor));
        }

        final PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0.3f, 1.0f);
        final PropertyValuesHolder progressHolder = PropertyValuesHolder.ofFloat("progress", 0f, guest.getNextVoucherProgress());

        final ObjectAnimator circleVoucherAnimator = ObjectAnimator.ofPropertyValuesHolder(
                circleVoucherBinding.donutProgressVoucher, alphaHolder, progressHolder
        );
        circleVoucherAnimator.setDuration(1500);
        circleVoucherAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        circleVoucherAnimator.start();
    }

    /**
     * Builds the points circle and stores its binding for the animator listener. It opens the
     * redeem dialog on tap only when the guest has more than one level or is on the fly. The
     * currency code is shown in bold through Html.
     */
    void addCircleRedeem(LayoutInflater inflater) {
        circleRedeemBinding = DataBindingUtil.inflate(inflater, R.layout.circle_redeem, null, false);
        circleRedeemBinding.setStyle(style);
        circleRedeemBinding.setGuest(guest);

        if (style.getSecondaryFontColor() != null) {
            circleRedeemBinding.ivCircle.setColorFilter(style.getColorForLayout(style.getSecondaryFontColor()));
        } else {
            circleRedeemBinding.ivCircle.setColorFilter(ContextCompat.getColor(getContext(), R.color.defaultMainPageTextFieldsFontColor));
        }

        if (guest.getLevelsCount() != 1 || guest.isOnTheFly()) {
            circleRedeemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRedeem(null);
                }
            });
        }

        binding.llCircles.addView(circleRedeemBinding.getRoot());

        circleRedeemBinding.redeemCurrency.setText(Html.fromHtml(String.format(Locale.US, "<b>%s</b>", guest.getDefaultCurrencyCodeForLayout())));

        // Dot decimals and space grouping on the default pattern; where that pattern groups by
        // three, 12345 is shown as 12 345.
        final DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(' ');
        final DecimalFormat df = new DecimalFormat();
        df.setDecimalFormatSymbols(symbols);

        // Counts from 0 up to the current level value over 1000 ms. The evaluator rounds every
        // step to an Integer, so at fraction 0.5 with an end value of 1001 it gives
        // Math.round(500.5) = 501 and never shows a fraction.
        ValueAnimator amountAnimator = new ValueAnimator();
        amountAnimator.setObjectValues(0, guest.getCurrentLevelValue());
        amountAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                circleRedeemBinding.redeemStatusText.setText(Html.fromHtml(String.format(Locale.US, "<b>%s</b>", df.format(animation.getAnimatedValue()))));
            }
        });

        amountAnimator.setEvaluator(new TypeEvaluator<Integer>() {
            @Override
            public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
                return Math.round(startValue + (endValue - startValue) * fraction);
            }
        });
        amountAnimator.setDuration(1000);
        amountAnimator.start();
    }

    /**
     * Opens the redeem dialog as an added fragment, passing the style from the activity's program
     * data, the current guest and this fragment as listener; the redeem circle calls it with a
     * null view.
     */
    public void onRedeem(View view) {
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(
                        RedeemPointsDialog.getInstance(
                                (((MainActivity) getActivity()).getCurrentProgramData()).getStyle(),
                                guest,
                                this
                        ), RedeemPointsDialog.TAG)
                .commit();
    }

    /**
     * Called by the dialog after a redeem; the amount is not used, and a full sync runs just as on
     * pull-to-refresh, so the new balance comes from the server.
     */
    @Override
    public void onRedeem(int amount) {
        MainActivity.isFromRefreshToOpenMenuItem = true;
        doUpdate();
    }



    /**
     * Fetches the guest by the stored guest id and the device language. A successful, attached
     * reply replaces the guest field and sets isFromRefresh so setView rebuilds the circles. Every
     * reply stops the spinner, even unsuccessful ones; a transport failure also shows the
     * connection error dialog.
     */
    private void getGuest() {
        RaldeRelApplication.getRaldeRelClient().getRaldeRelService()
                .getGuestInfo(
                        SharedPrefsUtils.getGuestId(getContext()),
                        Locale.getDefault().getLanguage()
                )
                .enqueue(new Callback<GetGuestInfoResponse>() {
                    @Override
                    public void onResponse(Call<GetGuestInfoResponse> call, Response<GetGuestInfoResponse> response) {
                        if (response.isSuccessful() && response.body().getStatusId() == 1) {
                            if (getActivity() != null) {
                                Guest guest = response.body().getGuest();
                                LoyaltyProgramsFragment.this.guest = guest;
                                isFromRefresh = true;
                                setView(LoyaltyProgramsFragment.this.guest);
                            }
                        }
                        binding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<GetGuestInfoResponse> call, Throwable t) {
                        Log.e(TAG, "getGuestInfo failure");
                        binding.swipeRefresh.setRefreshing(false);
                        DialogUtils.showConnectionError(getContext());
                    }
                });
    }

    public void onClickSocialButton(View view) {
        // Chooses the action by the clicked view's id.
        switch (view.getId()) {
            case R.id.ivFacebook:
                // With the Facebook app installed, the helper tries to open the URL in the app and
                // the browser intent is used only when it returns false; without the app, the
                // browser intent is used directly.
                if (AppUtils.isAppInstalled(getContext(), AppUtils.PACKAGE_FACEBOOK)) {
                    if (!AppUtils.openFacebookUrl(getContext(), guest.getIndividualFacebookUrl())) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(guest.getIndividualFacebookUrl())));
                    }
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(guest.getIndividualFacebookUrl())));
                }
                break;
            case R.id.ivTwitter:
                // The Twitter helper's result is not checked, so the browser fallback applies only
                // when the Twitter app is not installed.
                if (AppUtils.isAppInstalled(getContext(), AppUtils.PACKAGE_TWITTER)) {
                    AppUtils.openTwitterUrl(getContext(), guest.getIndividualTwitterUrl());
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(guest.getIndividualTwitterUrl())));
                }
                break;
        }
    }
}
