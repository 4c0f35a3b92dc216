/*
 * Dialog fragment that shows the business_dialog_hint layout and looks up its title, message, left
 * and right buttons and vertical divider in onViewCreated.
 */
package com.lorvivan.business.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lorvivan.business.base.R;

public class DialogEx extends DialogFragment {

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
     // With a non-null container, this two-argument inflate attaches the layout and returns the
     // container. For a dialog the container is normally null, so the inflated layout itself is
     // returned.
     return inflater.inflate(R.layout.business_dialog_hint,container);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    final TextView tv_title = view.findViewById(R.id.business_tv_title);
    final TextView tv_message = view.findViewById(R.id.business_tv_message);
    final Button btn_left = view.findViewById(R.id.business_btn_left);
    final Button btn_right = view.findViewById(R.id.business_btn_right);
    final View view_line = view.findViewById(R.id.business_view_line_vertical);
    super.onViewCreated(view, savedInstanceState);
  }
}
