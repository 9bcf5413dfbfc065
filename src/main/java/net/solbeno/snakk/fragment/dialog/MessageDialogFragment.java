/*
 * Shows a message from the app configuration as a modal dialog, with a title, a body and one
 * button per response. newInstance puts the serialized message in the arguments. onAttach injects
 * the dependencies and reads the message back before onCreateView builds the view. setUnblock must
 * set blocked before setButtons runs, because each button's dismiss rule depends on it. A button
 * click can open the response's URI, may dismiss the dialog, stores the response state for the
 * message id and, after a dismissal, forces a configuration reload.
 */
package net.solbeno.snakk.fragment.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

import java.util.List;

import javax.inject.Inject;

import net.solbeno.log.ConfigTrigger;
import net.solbeno.snakk.R;
import net.solbeno.snakk.api.config.ConfigurationLoader;
import net.solbeno.snakk.api.report.ErrorReporter;
import net.solbeno.snakk.api.response.ConfigApiResponse;
import net.solbeno.snakk.application.UppsalaApplication;
import net.solbeno.snakk.injection.components.Injector;
import net.solbeno.snakk.preferences.UppsalaPreferences;

public class MessageDialogFragment extends DialogFragment {

    /**
     * Fired from onDestroyView rather than onDismiss, so it runs whenever the dialog's view is
     * torn down, but only if mDismissCallback has been set; this class only reads that field.
     */
    public interface OnDismissListener {
        void onDismissed();
    }

    /**
     * Key under which newInstance stores the serialized message and onAttach reads it back from
     * the arguments.
     */
    public static final String MESSAGE_ARG = "message";
    public static final String MESSAGE_DIALOG_TAG = "dialog";

    @Inject
    protected ConfigurationLoader mConfigLoader;
    @Inject
    protected ErrorReporter mErrorReporter;
    @Inject
    protected UppsalaPreferences mPreferenceHelper;

    protected OnDismissListener mDismissCallback;

    /**
     * Re-read from the arguments in every onAttach, so it is rebuilt when the fragment is
     * recreated; all view building reads it through getMessage().
     */
    protected ConfigApiResponse.Message message;
    /**
     * True when the message carries an unblock index; it decides which buttons may dismiss the
     * dialog and whether onDismiss stores state.
     */
    protected boolean blocked = false;

    protected void onInject(Injector injector) {
        injector.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs before the message is read and before onCreateView, so every injected
        // field is set by the time a button can be clicked.
        onInject(((UppsalaApplication) context.getApplicationContext()).getInjector());
        message = (ConfigApiResponse.Message) getArguments().getSerializable(MESSAGE_ARG);
    }

    public static MessageDialogFragment newInstance(ConfigApiResponse.Message message) {
        Bundle args = new Bundle();
        args.putSerializable(MESSAGE_ARG, message);
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View dialogLayout = inflater.inflate(R.layout.dialog_config_message, container, false);

        TextView title = (TextView) dialogLayout.findViewById(R.id.title);
        applyTitle(title);

        TextView contentView = (TextView) dialogLayout.findViewById(R.id.content);
        contentView.setText(getMessage().getBody());

        // Must come before setButtons: isUnblockButton reads blocked while each button is created,
        // so a stale value would give buttons the wrong dismiss behaviour.
        setUnblock();

        setButtons(dialogLayout);

        return dialogLayout;
    }

    /**
     * Reached from setUnblock during onCreateView, so getDialog() must already return the
     * fragment's dialog here; both calls are needed, one for outside touches and one for the back
     * key.
     */
    protected void disableDismissOnTouchOutsideDialog() {
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    protected void applyTitle(final TextView title) {
        final String messageTitle = getMessage().getTitle();

        // A null or empty title sets the view to GONE, so it takes no space in the layout instead
        // of leaving a blank line.
        if (messageTitle == null || messageTitle.isEmpty()) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(messageTitle);
        }
    }

    public ConfigApiResponse.Message getMessage() {
        return message;
    }

    protected void setUnblock() {
        // Any non-null unblock index locks the dialog, so only the button at that index can close
        // it; with null, every button closes it.
        if (getMessage().getUnblock() != null) {
            blocked = true;
            disableDismissOnTouchOutsideDialog();
        } else {
            blocked = false;
        }
    }

    protected void setButtons(final View dialogLayout) {
        final List<ConfigApiResponse.Response> responseList = getMessage().getResponses();
        // With an empty response list the button layout is never looked up, and the dialog shows
        // only a title and a body.
        if (!responseList.isEmpty()) {
            final LinearLayout buttonLayout =
                    (LinearLayout) dialogLayout.findViewById(R.id.button_layout);
            createAndAddButtons(responseList, buttonLayout);
        }
    }

    protected void createAndAddButtons(final List<ConfigApiResponse.Response> responseList,
            final LinearLayout buttonLayout) {
        for (int i = 0; i < responseList.size(); i++) {
            final ConfigApiResponse.Response response = responseList.get(i);
            // The list index is the value compared with the message's unblock index, so button
            // order must match the response order.
            final TextView button = createButton(response, isUnblockButton(i));

            buttonLayout.addView(button);
        }
    }

    protected boolean isUnblockButton(final int index) {
        // blocked is checked first so that getUnblock() is only unboxed when it is non-null; for
        // example, with unblock = 1 and three responses, only index 1 returns true.
        return (blocked && index == getMessage().getUnblock().intValue());
    }

    protected TextView createButton(final ConfigApiResponse.Response response,
            final boolean isUnblockButton) {
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        final int paramSideMargins = getResources().getDimensionPixelSize(R.dimen.margin_medium);
        final int paramTopBottomMargins = getResources().getDimensionPixelSize(R.dimen.margin_small);
        params.setMargins(paramSideMargins, paramTopBottomMargins, paramSideMargins, paramTopBottomMargins);

        final int buttonHeight = getResources().getDimensionPixelSize(R.dimen.dialog_button_height);
        final int buttonTopBottomPadding = getResources().getDimensionPixelSize(R.dimen.dialog_button_top_bottom_padding);
        final int buttonSidePadding = getResources().getDimensionPixelSize(R.dimen.dialog_button_side_padding);

        final TextView button = (TextView) View.inflate(getActivity(), R.layout.material_flat_button, null);
        button.setHeight(buttonHeight);
        button.setPadding(buttonSidePadding, buttonTopBottomPadding, buttonSidePadding, buttonTopBottomPadding);
        button.setGravity(Gravity.CENTER_VERTICAL);
        button.setLayoutParams(params);
        button.setText(response.title);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A null or empty action skips doAction, and the click still goes on to the
                // dismiss check and the state save.
                if (response.action != null && response.action.length() > 0) {
                    doAction(response.action);
                }

                // The dismissal is requested before the state is saved, so the save still runs for
                // a click that closes the dialog.
                boolean dismissed = shouldDismiss(isUnblockButton);

                // Every button click stores that response's state under the message id, whether or
                // not the dialog closes.
                mPreferenceHelper.saveMessageState(getMessage().getId(), response.state);

                if (dismissed) {
                    final FragmentActivity activity = getActivity();
                    // Once the fragment is detached getActivity() returns null, and then the
                    // reload is skipped.
                    if (activity != null) {
                        // Forcing first makes the following background load fetch again instead of
                        // reusing what is already loaded.
                        mConfigLoader.forceNextReload(ConfigTrigger.APP_MESSAGE);
                        mConfigLoader.loadConfigInBackground();
                    }
                }
            }
        });

        return button;
    }

    protected void doAction(final String action) {
        // The action string is opened as a VIEW intent, so it must be a URI that some installed
        // activity can handle.
        final Uri uri = Uri.parse(action);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // A missing handler is reported twice, to the error reporter and to Crashlytics, and
            // is not rethrown, so the click handler continues.
            mErrorReporter.send(e);
            Crashlytics.logException(e);
        }
    }

    protected boolean shouldDismiss(final boolean isUnblockButton) {
        boolean dismissed = false;

        // Same as "!blocked || isUnblockButton": with unblock = 2, pressing button 2 dismisses and
        // returns true, while pressing button 0 returns false and leaves the dialog open.
        if ((blocked && isUnblockButton)
                || !blocked) {
            dismissAllowingStateLoss();
            dismissed = true;
        }

        return dismissed;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDismissCallback != null) {
            mDismissCallback.onDismissed();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A blocked dialog never stores its body here, even when closed through its unblock
        // button; in that case only the response state saved on click is kept.
        if (!blocked && getMessage().isSaveMessageId()) {
            mPreferenceHelper.saveMessageState(message.getId(), message.getBody());
        }
        super.onDismiss(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before the dialog's content is set, so it is done
        // here, right after the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only if called before the dialog is created, which is why it is in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.Base_Theme_AppCompat_Dialog_Alert);
    }
}
