/*
 * Builds a title-less dialog from the custom_dialog layout. The Builder collects the message and
 * the text and listener for each button, and create() inflates the layout and wires both buttons.
 * Each listener receives the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE, and it need not
 * dismiss the dialog itself. The constructor is private, so the Builder is the only way to obtain
 * one.
 */
package com.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import org.obvaren.stcy.R;

/**
 * Message dialog with a negative and a positive button (layout custom_dialog); a button calls its
 * listener and then dismisses the dialog.
 */
public class CustomDialog extends Dialog {

    private CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            // requestWindowFeature has to come before setContentView; Android throws if a feature
            // is requested after content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog);
            ((TextView) dialog.findViewById(R.id.custom_dialog_message)).setText(message);
            bindButton(dialog, R.id.custom_dialog_positive, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, R.id.custom_dialog_negative, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }

        /**
         * create() binds both buttons, so setPositiveButton and setNegativeButton are both
         * expected before it. The listener is called without a null check when its button is
         * tapped.
         */
        private void bindButton(final CustomDialog dialog, int id, String text, final DialogInterface.OnClickListener listener, final int which) {
            Button button = (Button) dialog.findViewById(id);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(dialog, which);
                    dialog.dismiss();
                }
            });
        }
    }
}
