/*
 * Builds one of four kinds of alert dialog from values stored in the fragment's argument bundle,
 * and reports button presses through listener interfaces. newInstance packs the type, texts, image
 * resource, button labels and cancel flag into arguments. onCreateDialog reads them back and
 * switches on the type to build a configurable message dialog, a forgot-password form, or one of
 * two fixed no-network notices. Clicks reach the ButtonClickListener field, which onAttach fills
 * from the host activity unless setListener was called first, and which onDetach resets to a
 * do-nothing listener. The forgot-password form instead passes the typed email to a
 * ForgotPasswordListener taken from the activity.
 */
package app.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ie.bwgfoods.myspar.R;

@SuppressLint("InlinedApi")
public class AlertDialogFragment extends DialogFragment
{
    /**
     * Argument bundle keys. newInstance writes each one and onCreateDialog reads it back, so both
     * sides must use the same key.
     */
    private static final String CANCELLABLE = "cancellable";

    private static final String BUTTON_NEUTRAL = "buttonNeutral";
    private static final String BUTTON_NEGATIVE = "buttonNegative";
    private static final String BUTTON_POSITIVE = "buttonPositive";

    private static final String IMAGE = "image";
    private static final String MESSAGE = "message";
    private static final String TITLE = "title";
    private static final String TYPE = "type";

    /**
     * Dialog types stored under TYPE, each a distinct case label in onCreateDialog's switch. -1
     * builds a titled no-network notice and -2 builds the same notice without a title.
     */
    public static final int NETWORK_ERROR_DIALOG_NO_NETWORK_CALLBACK = -1;
    public static final int NETWORK_ERROR_DIALOG_NO_NETWORK = -2;

    /**
     * This is the default show dialog. Used with newInstance.
     */
    public static final int DIALOG_TYPE_SHOW = 0;

    public static final int DIALOG_TYPE_FORGOT_PASSWORD = -3;

    /**
     * Codes passed to ButtonClickListener.onButtonClick: 1 for the positive button, 2 for negative
     * and 3 for neutral. Both no-network dialogs send only RESULT_POSITIVE.
     */
    public static final int RESULT_POSITIVE = 1;
    public static final int RESULT_NEGATIVE = 2;
    public static final int RESULT_NEUTRAL = 3;

    private boolean resultSent = false;
    /**
     * When true, onAttach takes the click listener from the host activity. setListener clears it
     * so that a listener given directly is not overwritten on attach.
     */
    private boolean useActivityListener = true;

    /**
     * This is called when a button is clicked.
     */
    public interface ButtonClickListener
    {
        void onButtonClick(int response);
    }

    public interface ForgotPasswordListener
    {
        void onForgotPassword(String email);
    }

    /**
     * Shared do-nothing listener, used after detach or when the activity does not implement
     * ButtonClickListener, so clicks arriving then are ignored.
     */
    private static ButtonClickListener noOpListener = new ButtonClickListener()
    {
        @Override
        public void onButtonClick(int response)
        {
            //do nothing
        }
    };

    /**
     * Target for button results. It is set by setListener or onAttach and replaced by noOpListener
     * in onDetach.
     */
    private ButtonClickListener listener;
    /**
     * Set in onAttach only when the activity implements ForgotPasswordListener; otherwise it keeps
     * its previous value, which starts as null.
     */
    private ForgotPasswordListener forgotPasswordListener;

    /**
     * @param title   the title for the dialog
     * @param message the message text
     * @return a new fragment to display
     */
    public static AlertDialogFragment newInstance(final int type, final String title, final String message,
                                                  final int imageResource, final String buttonPositive,
                                                  final String buttonNegative, final String buttonNeutral,
                                                  final boolean cancellable)
    {
        // Values go into the argument bundle rather than fields, so they are still available when
        // the platform recreates the fragment.
        final AlertDialogFragment f = new AlertDialogFragment();

        final Bundle args = new Bundle();
        args.putInt(TYPE, type);
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putInt(IMAGE, imageResource);
        args.putString(BUTTON_POSITIVE, buttonPositive);
        args.putString(BUTTON_NEGATIVE, buttonNegative);
        args.putString(BUTTON_NEUTRAL, buttonNeutral);
        args.putBoolean(CANCELLABLE, cancellable);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

        // From here on, clicks are ignored. useActivityListener is not reset, so after setListener
        // has been used, a later onAttach on this same instance keeps the no-op listener.
        listener = noOpListener;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState)
    {
        AlertDialog dialog = null;

        // Missing or null arguments fall back to the defaults given here: type 0 builds the
        // configurable dialog, image -1 means no image, and cancellable defaults to true.
        final int type = getArguments().getInt(TYPE, DIALOG_TYPE_SHOW);
        final String title = getArguments().getString(TITLE, "");
        final String message = getArguments().getString(MESSAGE, "");
        final int image = getArguments().getInt(IMAGE, -1);
        String buttonPositive = getArguments().getString(BUTTON_POSITIVE, "");
        // An absent or empty positive label becomes the platform OK string, so the configurable
        // dialog always gets a positive button that reports RESULT_POSITIVE.
        if (buttonPositive.length() <= 0)
        {
            buttonPositive = getResources().getString(android.R.string.ok);
        }
        // An empty negative or neutral label means that button is left out below.
        final String buttonNegative = getArguments().getString(BUTTON_NEGATIVE, "");
        final String buttonNeutral = getArguments().getString(BUTTON_NEUTRAL, "");
        final boolean cancellable = getArguments().getBoolean(CANCELLABLE, true);

        switch (type)
        {
            case DIALOG_TYPE_SHOW:

                final AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
                // view stays null unless an image resource above 0 was passed; both 0 and the
                // default -1 mean no image.
                View view = null;
                /* check if image was passed in from the caller */
                if (image > 0)
                {
                    //if an image has been passed in then the layout is different, handle this separately
                    view = getActivity().getLayoutInflater().inflate(R.layout.dialog_image, null);
                    // Once this custom layout is set, the message and title are written into its
                    // own views further down rather than into the builder.
                    b.setView(view);

                    final ImageView iv = view.findViewById(R.id.image);
                    iv.setImageResource(image);
                }

                /* check if we have the required data to show */
                if (title.length() > 0)
                {
                    // Set only when non-empty, and cleared again below when the image layout shows
                    // the title itself.
                    b.setTitle(title);
                }

                if (message.length() > 0)
                {
                    // The two conditions hold together, since view is only inflated when image >
                    // 0. With an image and the message "Saved", both "Saved" and the title go into
                    // the layout's TextViews. With an image but an empty message, those views are
                    // left untouched and the builder title stays.
                    if (image > 0 && view != null)
                    {
                        // If we have an image to be shown, we need to load the data differently
                        TextView t = view.findViewById(R.id.message);
                        t.setText(message);
                        t = view.findViewById(R.id.title);
                        t.setText(title);
                        // The title is shown in the image layout, so the dialog's own title is cleared
                        b.setTitle("");
                    }
                    else
                    {
                        b.setMessage(message);
                    }
                }

                if (buttonPositive.length() > 0)
                {
                    b.setPositiveButton(buttonPositive, new DialogInterface.OnClickListener()
                    {
                        /**
                         * Handle button clicks
                         */
                        @Override
                        public void onClick(final DialogInterface dialog, final int which)
                        {
                            // Each button reports its fixed result code, and AlertDialog dismisses
                            // itself after the click.
                            listener.onButtonClick(RESULT_POSITIVE);
                        }
                    });
                }

                if (buttonNegative.length() > 0)
                {
                    b.setNegativeButton(buttonNegative, new DialogInterface.OnClickListener()
                    {
                        /**
                         * Handle button clicks
                         */
                        @Override
                        public void onClick(final DialogInterface dialog, final int which)
                        {
                            listener.onButtonClick(RESULT_NEGATIVE);
                        }
                    });
                }

                if (buttonNeutral.length() > 0)
                {
                    b.setNeutralButton(buttonNeutral, new DialogInterface.OnClickListener()
                    {
                        /**
                         * Handle button clicks
                         */
                        @Override
                        public void onClick(final DialogInterface dialog, final int which)
                        {
                            listener.onButtonClick(RESULT_NEUTRAL);
                        }
                    });
                }

                //determine whether this dialog should be cancellable
                setCancelable(cancellable);
                // setCancelable is applied only in this branch; the other dialog types keep the
                // DialogFragment default.
                dialog = b.create();
                break;

            case DIALOG_TYPE_FORGOT_PASSWORD:
                // This type ignores the title, message, image and button arguments. It uses fixed
                // string resources, and the send label is its only button.
                String positiveButton = getResources().getString(R.string.dialog_forgot_password_send);

                final String dialogTitle = getString(R.string.login_forgotpassword_title);
                final String dialogMessage = getString(R.string.login_forgotpassword_message);
                final AlertDialog.Builder bb = new AlertDialog.Builder(getActivity());

                // The email field comes from this layout and is looked up by id only when the
                // button is pressed.
                bb.setView(R.layout.dialog_forgot_password);

                bb.setTitle(dialogTitle).setMessage(dialogMessage).setPositiveButton(positiveButton, new DialogInterface.OnClickListener()
                {
                    /**
                     * Handle button clicks
                     */
                    @Override
                    public void onClick(final DialogInterface dialog, final int which)
                    {
                        // The text is read at click time from the shown dialog and passed on as
                        // typed, without trimming or any check for empty input.
                        final String email = ((EditText) ((AlertDialog) dialog)
                                .findViewById(R.id.dialog_forgot_password_email)).getText().toString();
                        forgotPasswordListener.onForgotPassword(email);
                    }
                });

                dialog = bb.create();
                break;

            // Titled no-network notice whose OK button reports RESULT_POSITIVE to listener.
            case NETWORK_ERROR_DIALOG_NO_NETWORK_CALLBACK:
                String infoBtn = getResources().getString(android.R.string.ok);
                String noNetworkTitle = getResources().getString(R.string.dialog_no_network_title);
                String noNetworkMessage = getResources().getString(R.string.dialog_no_network_content);
                dialog = new AlertDialog.Builder(getActivity())
                        .setMessage(noNetworkMessage)
                        .setTitle(noNetworkTitle)
                        .setPositiveButton(infoBtn, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                listener.onButtonClick(RESULT_POSITIVE);
                            }
                        })
                        .create();
                break;

            // Same notice without a title. Its OK button also reports RESULT_POSITIVE, so the two
            // network types differ only in the title.
            case NETWORK_ERROR_DIALOG_NO_NETWORK:
                infoBtn = getResources().getString(android.R.string.ok);
                noNetworkMessage = getResources().getString(R.string.dialog_no_network_content);
                dialog = new AlertDialog.Builder(getActivity())
                        .setMessage(noNetworkMessage)
                        .setPositiveButton(infoBtn, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                listener.onButtonClick(RESULT_POSITIVE);
                            }
                        })
                        .create();
                break;
        }

        // Stays null when the type matches none of the four cases.
        return dialog;
    }

    /**
     * Must be called before the fragment is attached for the given listener to survive onAttach.
     * The listener is not stored in the arguments, so a recreated instance falls back to the
     * activity.
     */
    public void setListener(final ButtonClickListener listener)
    {
        this.listener = listener;
        useActivityListener = false;
    }

    /**
     * Attempt to set callers listener. If this isn't successful then the no_op listener is used.
     */
    @Override
    public void onAttach(final Activity activity)
    {
        super.onAttach(activity);

        try
        {
            // The forgot-password listener is optional and is tested with instanceof, so it never
            // causes the exception caught below.
            if (activity instanceof ForgotPasswordListener)
            {
                forgotPasswordListener = (ForgotPasswordListener) activity;
            }
            if (useActivityListener)
            {
                // A host that does not implement ButtonClickListener throws ClassCastException
                // here, which the catch turns into noOpListener.
                listener = (ButtonClickListener) activity;
            }
        }
        catch (final ClassCastException e)
        {
            listener = noOpListener;
        }
    }

}
