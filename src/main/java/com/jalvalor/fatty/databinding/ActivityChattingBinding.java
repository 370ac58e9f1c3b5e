/*
 * Wraps the activity_chatting layout, whose root is a LinearLayout, in a holder with six public
 * child fields: a send button, a constraint layout, a message edit text, a message list, a back
 * image and a title text. Both inflate methods end in bind, which checks each child in order and
 * throws on the first one missing. bind is the only caller of the private constructor, so a
 * returned instance has every field non-null.
 */
package com.jalvalor.fatty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvalor.fatty.R;

public final class ActivityChattingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSentd;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final ImageView tbMessageBack;

  @NonNull
  public final AppCompatTextView tvTitleLb;

  private ActivityChattingBinding(@NonNull LinearLayout rootView, @NonNull Button btnSentd,
      @NonNull ConstraintLayout constraint, @NonNull EditText edtMessage,
      @NonNull RecyclerView rvMessage, @NonNull ImageView tbMessageBack,
      @NonNull AppCompatTextView tvTitleLb) {
    this.rootView = rootView;
    this.btnSentd = btnSentd;
    this.constraint = constraint;
    this.edtMessage = edtMessage;
    this.rvMessage = rvMessage;
    this.tbMessageBack = tbMessageBack;
    this.tvTitleLb = tvTitleLb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by the addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_chatting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChattingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set before its lookup so that a break out of this block leaves id holding the
    // first missing view's id. For example, if edt_message is missing, btnSentd and constraint
    // have already been found and the error names edt_message.
    missingId: {
      id = R.id.btnSentd;
      // The assignment to Button throws ClassCastException if the view with this id is of an
      // unrelated class.
      Button btnSentd = ViewBindings.findChildViewById(rootView, id);
      if (btnSentd == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.edt_message;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.tbMessageBack;
      ImageView tbMessageBack = ViewBindings.findChildViewById(rootView, id);
      if (tbMessageBack == null) {
        break missingId;
      }

      id = R.id.tv_title_lb;
      AppCompatTextView tvTitleLb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLb == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type, even after all six children were found.
      return new ActivityChattingBinding((LinearLayout) rootView, btnSentd, constraint, edtMessage,
          rvMessage, tbMessageBack, tvTitleLb);
    }
    // The id is turned back into its resource name so that the exception message says which
    // required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
