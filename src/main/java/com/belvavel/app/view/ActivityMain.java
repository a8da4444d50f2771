/*
 * Main card screen. It shows the member's card number as a CODE_128 barcode and a QR code in a
 * flipper, with the points and prepay balances, a rewards badge and a navigation drawer to the
 * other screens. onCreate reads the card number and member from AppPreferences, draws the codes
 * and stored balances, then asks MemberPresenter for stores; onResume and pull-to-refresh ask for
 * the summary and custom fields. The presenter answers through MemberView callbacks, and the
 * loaded callbacks reread AppPreferences instead of taking data as arguments. Showing any flipper
 * child other than the first raises the window to full brightness; flipping back or pausing drops
 * that override.
 */
package com.belvavel.app.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.core.animations.ViewAnimations;
import app.errors.DisplayFormats;
import app.errors.ErrorMessages;
import app.errors.FirebaseAnalyticsHelper;
import app.errors.QrCodeGenerator;
import app.errors.RewardCalculator;
import app.presenter.MemberPresenter;
import app.storage.AppPreferences;
import app.storage.PushPreferences;
import app.ui.fragments.AlertDialogFragment;
import app.common.core.ui.BaseActivity;
import app.common.core.ui.decorations.DividerDecoration;
import app.ui.fragments.views.MemberView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.belvavel.app.model.azpiral.Member;
import com.belvavel.app.model.azpiral.MemberSummary;

import ie.bwgfoods.myspar.R;

import util.log.Logger;

public class ActivityMain extends BaseActivity implements MemberView, NavigationView.OnNavigationItemSelectedListener {


    @BindView(R.id.badge_banner_container)
    public LinearLayout banner;
    @BindView(R.id.swipe_view)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.home_barcode_image)
    public ImageView barcodeImage;
    @BindView(R.id.home_barcode_text)
    public TextView barcodeText;
    @BindView(R.id.home_qrcode_image)
    public ImageView qrImage;
    @BindView(R.id.home_qrcode_text)
    public TextView qrcodeText;
    @BindView(R.id.viewflipper)
    public ViewFlipper viewFlipper;
    @BindView(R.id.home_pointsbalance)
    public TextView pointsBalance;
    @BindView(R.id.home_prepaybalance)
    public TextView prepayBalance;


    // navigation drawer badge
    public TextView navBadge;

    // presenter
    public MemberPresenter presenter;

    // member
    public Member member;
    /**
     * Set from AppPreferences in onMemberSummaryLoaded, which setupRefresh already calls during
     * onCreate; onRewardsLoaded reads its loyalty balance.
     */
    public MemberSummary memberSummary;
    /**
     * The value "0" means the card number is not known yet. onMemberSummaryLoaded fills it in later.
     */
    public String barcodeValue;


    // for brightness
    public float brightness;
    /**
     * brightness holds the system setting as a fraction from 0 to 1, read at most once;
     * brightnessSaved stops later boosts from reading it again.
     */
    public boolean brightnessSaved = false;
    /**
     * The window attributes captured on the first boost and reused when restoring.
     */
    public WindowManager.LayoutParams windowParams;


    /*
    *  LIFECYCLE
    * */

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // setup presenter
        presenter = new MemberPresenter();
        // The view must be set before initPresenterData and onResume start presenter requests.
        presenter.setView(this);

        // Builds the drawer toggle, menu listener, divider and navBadge; setBadgeCount writes to
        // navBadge, so this must run before any rewards callback.
        setupDrawer();

        // reset toolbar title
        setTitle(getResources().getString(R.string.screen_dashboard));

        // set the cardnumber and member Info
        loadMember();

        // Must run after loadMember, because it draws barcodes and calls onMemberSummaryLoaded, and both
        // read barcodeValue.
        setupRefresh();

        // setup presenter data
        initPresenterData();


    }


    @Override
    public void onDestroy() {
        // Paired with setView in onCreate; the presenter is detached before the activity is torn
        // down.
        presenter.detach();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        // return the screen brightness to original
        restoreBrightness();
        // Brightness is restored before leaving, so the full-brightness override does not outlast
        // this screen's pause.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so the summary and custom fields are requested
        // on first show and again on every return to this screen.
        refreshPresenter();
        // log current screen
        FirebaseAnalyticsHelper.logScreen(ActivityMain.this, "My SPAR Rewards Club Card");
    }

    /*
    * MENU AND UP NAVIGATION
    * */

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // With the drawer open, back only closes the drawer; otherwise it leaves the screen as
        // usual.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /*
    *  CALLBACKS
    * */


    // CLICK Listeners
    @OnClick(R.id.badge_banner_container)
    public void onClickBanner(View v) {
        startActivity(new Intent(ActivityMain.this, ActivityMySparTreats.class));
    }

    // CALLBACKS
    @Override
    public void showLoading() {
        // Only the pull-to-refresh indicator is shown; hideLoading also clears BaseActivity's
        // loading state.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        setLoading(false);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showNetworkError() {
        hideLoading();
        // Whatever result the dialog passes to its listener, a snackbar then warns that the data
        // on screen may be out of date.
        showErrorDialog(AlertDialogFragment.NETWORK_ERROR_DIALOG_NO_NETWORK_CALLBACK).setListener(new AlertDialogFragment.ButtonClickListener() {
            @Override
            public void onButtonClick(int result) {
                showOutOfDateSnackbar();
            }
        });
    }

    @Override
    public void showGenericError(String message) {
        // A null or empty message falls back to the default text; any other message is shown as
        // given.
        showMessageDialog(getString(R.string.default_error_title),
                (TextUtils.isEmpty(message)) ? getResources().getString(R.string
                        .default_error_message) : message);
    }

    @Override
    public void showError(String message) {

        // Unlike showGenericError, a non-empty message is mapped to display text through
        // ErrorMessages.getErrorMessage.
        showMessageDialog(getString(R.string.default_error_title),
                (TextUtils.isEmpty(message)) ? getResources().getString(R.string
                        .default_error_message) : ErrorMessages.getErrorMessage(message));
    }


    /**
     * The badge count comes from RewardCalculator, comparing the summary's loyalty balance with
     * the stored rewards; a count of 0 hides both badges in setBadgeCount.
     */
    @Override
    public void onRewardsLoaded() {
        // set number rewards available
        setBadgeCount(
                RewardCalculator.countAffordableRewards(
                        memberSummary.getLoyaltyBalance(),
                        AppPreferences.getInstance(ActivityMain.this).getRewards()));
    }

    @Override
    public void onMemberSummaryLoaded() {

        // MEMBER POINTS AND SPEND
        memberSummary = AppPreferences.getInstance(this).getMemberSummary();
        // Membernumber is not yet set
        if (barcodeValue.equals("0")) {
            // The card number is reread; once preferences hold a real one, both codes are redrawn
            // and barcodeValue no longer equals "0", so later calls skip this.
            barcodeValue = AppPreferences.getInstance(this).getCardNumber();
            generateBarcodes();
        }
        // The loyalty balance is formatted as a whole number and the spend balance as a euro
        // amount, both passed as strings.
        setPointsBalance(DisplayFormats.formatIntegerPrice(String.valueOf(memberSummary
                .getLoyaltyBalance())));
        setPrepayBalance(DisplayFormats.formatEuroPrice(String.valueOf(memberSummary
                .getSpendBalance())));
    }



    /*
    * LISTENERS
    * */

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Items 1 to 6 each start their screen on top of this one; item 7 asks to confirm logout
        // instead. The drawer is closed in every case, and returning true marks the item as
        // selected.
        switch (id) {

            case R.id.nav_item1:
                startActivity(new Intent(this, ActivityMyCurrentOffers.class));
                break;

            case R.id.nav_item2:
                startActivity(new Intent(this, ActivityHotDrinksCounter.class));
                break;

            case R.id.nav_item3:
                startActivity(new Intent(this, ActivityMySparTreats.class));
                break;

            case R.id.nav_item4:
                startActivity(new Intent(this, ActivityContactUs.class));
                break;
            case R.id.nav_item5:
                startActivity(new Intent(this, ActivitySettings.class));
                break;

            case R.id.nav_item6:
                startActivity(new Intent(this, ActivityStoreLocator.class));
                break;

            case R.id.nav_item7:
                confirmLogoutDialog();
                break;
            default:
                break;
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }


    private void confirmLogoutDialog() {
        AlertDialogFragment alertDialog = showDialog(
                getResources().getString(R.string.dialog_logout_title),
                getResources().getString(R.string.dialog_logout_content),
                getResources().getString(android.R.string.ok),
                getResources().getString(android.R.string.cancel),
                "");

        alertDialog.setListener(new AlertDialogFragment.ButtonClickListener() {
            @Override
            public void onButtonClick(int result) {
                // Only the positive button logs out; any other result leaves the member signed in.
                if (result == AlertDialogFragment.RESULT_POSITIVE) {
                    logout();
                }
            }
        });
    }

    /*
    * LOGIC (barcodes, setups, data)
    * */

    private void setupDrawer() {

        // ACTION BAR NAVIGATION
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to the drawer; syncState sets the icon to
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, getToolbar(), R.string.navigation_drawer_open, R.string
                .navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        // NAVIGATION DRAWER MENU
        NavigationView navigationView = findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);

        // logout button in the drawer header
        View headerView = navigationView.getHeaderView(0);
        // The header's logout button uses the same confirmation dialog as drawer item 7.
        headerView.findViewById(R.id.menu_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmLogoutDialog();
            }
        });

        // version text
        TextView version = findViewById(R.id.version);
        version.setText("1.6.0");

        // setup divider
        RecyclerView navigationMenu = (NavigationMenuView) navigationView.getChildAt(0);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.line_divider);
        // The NavigationView's first child is used as its menu RecyclerView, and the line drawable
        // is added through DividerDecoration between its rows.
        navigationMenu.addItemDecoration(new DividerDecoration(divider));

        // setup Badge
        navBadge = (TextView) ((FrameLayout) MenuItemCompat.getActionView(navigationView.getMenu()
                .findItem(R.id.nav_item3))).findViewById(R.id.badge);
    }

    private void logout() {
        // All three preference stores are cleared; commit writes synchronously, so the data is
        // gone before the splash screen starts, and finish keeps this screen off the back stack.
        AppPreferences.getInstance(this).clearAll();
        PushPreferences.getInstance(this).clearAll();
        PreferenceManager.getDefaultSharedPreferences(this).edit().clear().commit();
        startActivity(new Intent(this, ActivitySplash.class));
        finish();
    }

    public void showOutOfDateSnackbar() {
        // Shown on the main content view after a network error, for the default long duration.
        Snackbar.make(findViewById(R.id.home_maincontent), getString(R.string
                .message_noconnection_outofdate), Snackbar.LENGTH_LONG).show();
    }

    private void loadMember() {
        // Only reads stored values; the codes are drawn later in setupRefresh.
        barcodeValue = AppPreferences.getInstance(this).getCardNumber();
        member = AppPreferences.getInstance(this).getMemberInfo();
    }


    private void generateBarcodes() {
        // display barcode text
        barcodeText.setText(barcodeValue);
        // The same number is printed under both codes.
        qrcodeText.setText(barcodeValue);

        try {
            // The barcode is drawn at 800 by 600 and the QR code at 600 by 600. A WriterException
            // stops at the failing code: images set before it stay, later ones are not updated,
            // and the error is only logged.
            Bitmap bitmap = QrCodeGenerator.encodeBitmap(
                    barcodeValue, BarcodeFormat.CODE_128, 800, 600);
            barcodeImage.setImageBitmap(bitmap);

            Bitmap qrBitmap = QrCodeGenerator.encodeBitmap(
                    barcodeValue, BarcodeFormat.QR_CODE, 600, 600);
            qrImage.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            Logger.error("ERROR GENERATING BARCODE " + e);
        }

    }

    /*
    *              SETUP DISPLAY
    * */


    private void initPresenterData() {
        // Runs once per creation; the member data itself reloads in refreshPresenter from
        // onResume.
        presenter.loadStores();
    }


    private void refreshPresenter() {
        presenter.loadMemberSummary();
        presenter.loadCustomFields();
    }


    /**
     * Draws the codes, wires pull-to-refresh and the flipper, and ends by calling
     * onMemberSummaryLoaded, so balances stored from an earlier session show before the presenter
     * replies.
     */
    private void setupRefresh() {
        // Draws from the stored card number, which may still be "0". onMemberSummaryLoaded redraws once
        // the real number is known.
        generateBarcodes();

        // Pull-to-refresh makes the same two requests as onResume.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // invoking refresh member
                refreshPresenter();
            }
        });
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));

        // viewflipper listener
        viewFlipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // perform the animation
                ViewAnimations.flip(viewFlipper, ViewAnimations.Direction.LEFT_RIGHT);


                // boost brightness
                if (viewFlipper.getDisplayedChild() != 0) {
                    saveAndBoostBrightness();
                } else {
                    restoreBrightness();
                }
            }
        });



        // show the stored member data
        onMemberSummaryLoaded();


    }


    private void setBadgeCount(int count) {
        // A count of 2 shows "2" on both the banner and the drawer badge; a count of 0 hides both.
        navBadge.setText(String.valueOf(count));

        TextView badge = banner.findViewById(R.id.badge);
        badge.setText(String.valueOf(count));

        banner.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        navBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);


    }

    // BRIGHTNESS
    private void saveAndBoostBrightness() {
        // save the attributes
        windowParams = getWindow().getAttributes();
        try {
            // SCREEN_BRIGHTNESS runs from 0 to 255, so 128 becomes about 0.502. If the setting is
            // missing, the window's own brightness is used when positive, otherwise 0.4, and
            // brightnessSaved stays false so the next boost reads the setting again.
            if (!brightnessSaved) {
                brightness = Settings.System.getInt(getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS) / 255.0f;
                brightnessSaved = true;
            }
        } catch (Settings.SettingNotFoundException e) {
            brightness = windowParams.screenBrightness > 0 ? windowParams.screenBrightness : 0.4f;
        }
        // boost to full brightness
        windowParams.screenBrightness = 1.0f;
        getWindow().setAttributes(windowParams);
    }


    private void restoreBrightness() {
        // windowParams stays null until the first boost, so pausing before any flip changes
        // nothing. The override is dropped, so the system controls the brightness again.
        if (windowParams != null) {
            windowParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            getWindow().setAttributes(windowParams);
        }
    }

    private void setPrepayBalance(String balance){
        prepayBalance.setText(balance);
    }

    private void setPointsBalance(String balance){
        pointsBalance.setText(balance);
    }
}
