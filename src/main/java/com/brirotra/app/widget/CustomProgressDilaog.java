/*
 * Progress dialog that swaps ProgressDialog's own layout for dialog_loading and writes the message
 * given at construction into its tv_message view when the dialog is created.
 */
package com.brirotra.app.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.brirotra.app.R;
import com.brirotra.app.util.StringUtils;

public class CustomProgressDilaog extends ProgressDialog {
    private TextView tvMessage;
    private String msg;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.dialog_loading);
      tvMessage = findViewById(R.id.tv_message);
      // When msg counts as empty, the layout's own text in tv_message stays.
      if (!StringUtils.isEmpty(msg)) {
          tvMessage.setText(msg);
      }
  }

  public CustomProgressDilaog(Context context, String msg) {
        super(context);
        this.msg = msg;
    }

    public CustomProgressDilaog(Context context) {
        super(context);
    }
}
