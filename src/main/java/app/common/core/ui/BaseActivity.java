/*
 * Base activity that inflates the subclass's layout, installs its toolbar as the action bar with
 * the up arrow on, and lays a centred ProgressBar over the content root. The dialog helpers all
 * funnel into show, which builds an AlertDialogFragment and adds it under one fragment tag.
 * showMessageDialog and showDialog pass empty button labels and no image (0) down to
 * showImageDialog. setLoading depends on onCreate having run first, because progress is created
 * there.
 */
package app.common.core.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.fragments.AlertDialogFragment;

import ie.bwgfoods.myspar.R;

/**
 * Base of every screen: sets the layout of getLayoutId() with its toolbar as the action bar, and
 * offers the progress indicator and the dialogs.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public ProgressBar progress;
    /**
     * Cleared to -1 by the screens when a request is cancelled.
     */
    public int selectedPosition;

    /**
     * Layout resource inflated in onCreate. It may contain views with the ids toolbar and
     * drawer_layout; both are looked up by id and skipped when absent.
     */
    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        toolbar = findViewById(R.id.toolbar);
        // When the layout has no toolbar, no support action bar is set here.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            setBackNavigationEnabled(true);
        }

        // The progress indicator lies over the content, hidden until setLoading(true).
        progress = new ProgressBar(this);
        progress.setVisibility(View.GONE);
        ((ViewGroup) findViewById(android.R.id.content)).addView(progress,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Locking the drawer closed keeps it shut and stops it from being swiped open. Layouts without
     * drawer_layout are ignored.
     */
    public void setDrawerEnabled(boolean enabled) {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer != null) {
            drawer.setDrawerLockMode(enabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    public void setBackNavigationEnabled(boolean enabled) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        }
    }

    /**
     * Throws NullPointerException if called before onCreate, because progress is still null then.
     */
    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setResultCode(int resultCode) {
        setResult(resultCode);
    }

    /**
     * setResult is called before finish so that the result is delivered to the calling activity.
     */
    public void finishWithResult(int resultCode) {
        setResultCode(resultCode);
        finish();
    }

    public void showInfoMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows a dialog of one of AlertDialogFragment's types, e.g. the no network dialog (-1).
     */
    public AlertDialogFragment showErrorDialog(int type) {
        // Passes empty texts, no image (0) and cancellable true, so the given type is all that
        // distinguishes this dialog.
        return show(AlertDialogFragment.newInstance(type, "", "", 0, "", "", "", true));
    }

    public AlertDialogFragment showMessageDialog(String title, String message) {
        return showDialog(title, message, "", "", "");
    }

    public AlertDialogFragment showDialog(String title, String message, String buttonPositive,
                                          String buttonNegative, String buttonNeutral) {
        return showImageDialog(title, message, 0, buttonPositive, buttonNegative, buttonNeutral, true);
    }

    public AlertDialogFragment showImageDialog(String title, String message, int imageResource, String buttonPositive,
                                               String buttonNegative, String buttonNeutral, boolean cancellable) {
        return show(AlertDialogFragment.newInstance(AlertDialogFragment.DIALOG_TYPE_SHOW, title, message, imageResource,
                buttonPositive, buttonNegative, buttonNeutral, cancellable));
    }

    /**
     * Every dialog is shown under the tag "dialog", so a later call adds another fragment with the
     * same tag instead of replacing the first. The instance is returned to the caller.
     */
    private AlertDialogFragment show(AlertDialogFragment dialog) {
        dialog.show(getSupportFragmentManager(), "dialog");
        return dialog;
    }
}
