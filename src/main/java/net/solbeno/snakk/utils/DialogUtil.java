package net.solbeno.snakk.utils;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import net.solbeno.snakk.R;

public class DialogUtil {

    /**
     * A builder in the app's alert dialog style. A null title leaves the dialog without one.
     */
    public static AlertDialog.Builder dialogBuilder(Context context, String title, String message) {
        return new AlertDialog.Builder(context, R.style.Theme_Snakk_Dialog_Base_AlertDialog)
                .setTitle(title)
                .setMessage(message);
    }

    /**
     * Explains why storage read access is needed. OK asks for it with requestCode, so the answer
     * reaches the fragment's onRequestPermissionsResult; NOT NOW drops the action.
     */
    public static void requestPermissionDialog(final Fragment fragment, final int requestCode,
                                               int messageResId) {
        AlertDialog.Builder builder = dialogBuilder(fragment.getContext(), null,
                fragment.getString(messageResId));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                fragment.requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        requestCode);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("NOT NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);
        builder.show();
    }
}
