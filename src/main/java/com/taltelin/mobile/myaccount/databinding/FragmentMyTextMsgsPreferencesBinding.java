/*
 * Binds the views of the fragment_my_text_msgs_preferences layout into one object of typed fields,
 * so callers reach each view without looking it up by id again. Callers start at either inflate
 * overload, which inflates the layout and passes its root to bind, or they call bind directly on a
 * root they already hold. bind looks up each of the twenty-one required child views by id. Only
 * when all are found does it pass them, with the root, to the private constructor. The first id
 * not found ends the lookup with a NullPointerException that names it. The resulting object holds
 * nothing but these final view references, and getRoot hands the root back to the caller.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.myaccount.R;
import com.taltelin.mobile.myaccount.domain.StateRestoreSwitchCompat;

@SuppressWarnings("CPD-START")
public final class FragmentMyTextMsgsPreferencesBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out only through getRoot; bind casts the
   * given root to ConstraintLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView orderUpdates;

  @NonNull
  public final ConstraintLayout orderUpdatesContainer;

  @NonNull
  public final TextView orderUpdatesExtra;

  @NonNull
  public final TextView orderUpdatesExtraStop;

  @NonNull
  public final TextView promotional;

  @NonNull
  public final ConstraintLayout promotionalContainer;

  @NonNull
  public final TextView promotionalExtra;

  @NonNull
  public final TextView promotionalExtraStop;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView smsPrefAddPhone;

  @NonNull
  public final TextView smsPrefPhoneLabel;

  @NonNull
  public final TextView smsPrefPhoneNumber;

  @NonNull
  public final StateRestoreSwitchCompat switchOrderUpdates;

  @NonNull
  public final LinearLayout switchOrderUpdatesContainer;

  @NonNull
  public final StateRestoreSwitchCompat switchPromotional;

  @NonNull
  public final LinearLayout switchPromotionalContainer;

  @NonNull
  public final ConstraintLayout textMsgPhoneNumber;

  @NonNull
  public final ConstraintLayout textMsgPreferenceBody;

  @NonNull
  public final TextView tvTextPreferencesHeader;

  @NonNull
  public final View viewSeperator;

  private FragmentMyTextMsgsPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull TextView orderUpdates,
      @NonNull ConstraintLayout orderUpdatesContainer, @NonNull TextView orderUpdatesExtra,
      @NonNull TextView orderUpdatesExtraStop, @NonNull TextView promotional,
      @NonNull ConstraintLayout promotionalContainer, @NonNull TextView promotionalExtra,
      @NonNull TextView promotionalExtraStop, @NonNull Guideline rightGuideline,
      @NonNull TextView smsPrefAddPhone, @NonNull TextView smsPrefPhoneLabel,
      @NonNull TextView smsPrefPhoneNumber, @NonNull StateRestoreSwitchCompat switchOrderUpdates,
      @NonNull LinearLayout switchOrderUpdatesContainer,
      @NonNull StateRestoreSwitchCompat switchPromotional,
      @NonNull LinearLayout switchPromotionalContainer,
      @NonNull ConstraintLayout textMsgPhoneNumber,
      @NonNull ConstraintLayout textMsgPreferenceBody, @NonNull TextView tvTextPreferencesHeader,
      @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.orderUpdates = orderUpdates;
    this.orderUpdatesContainer = orderUpdatesContainer;
    this.orderUpdatesExtra = orderUpdatesExtra;
    this.orderUpdatesExtraStop = orderUpdatesExtraStop;
    this.promotional = promotional;
    this.promotionalContainer = promotionalContainer;
    this.promotionalExtra = promotionalExtra;
    this.promotionalExtraStop = promotionalExtraStop;
    this.rightGuideline = rightGuideline;
    this.smsPrefAddPhone = smsPrefAddPhone;
    this.smsPrefPhoneLabel = smsPrefPhoneLabel;
    this.smsPrefPhoneNumber = smsPrefPhoneNumber;
    this.switchOrderUpdates = switchOrderUpdates;
    this.switchOrderUpdatesContainer = switchOrderUpdatesContainer;
    this.switchPromotional = switchPromotional;
    this.switchPromotionalContainer = switchPromotionalContainer;
    this.textMsgPhoneNumber = textMsgPhoneNumber;
    this.textMsgPreferenceBody = textMsgPreferenceBody;
    this.tvTextPreferencesHeader = tvTextPreferencesHeader;
    this.viewSeperator = viewSeperator;
  }

  /**
   * Returns the same root view that was passed to bind, typed as ConstraintLayout through a
   * covariant override of the ViewBinding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add it to a view tree itself.
   */
  @NonNull
  public static FragmentMyTextMsgsPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView; when it is false, parent may be null.
   */
  @NonNull
  public static FragmentMyTextMsgsPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, which is what bind needs; a non-null parent still supplies the layout params for
    // that root, and attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_my_text_msgs_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a view inflated elsewhere, as long as it is this layout's ConstraintLayout root
   * and holds all twenty-one ids below it. Lookups run in the order written, so when several views
   * are missing the message names the earliest: if both promotional and switch_promotional are
   * absent, the id reported is promotional because it is checked first.
   */
  @NonNull
  public static FragmentMyTextMsgsPreferencesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.order_updates;
      TextView orderUpdates = ViewBindings.findChildViewById(rootView, id);
      if (orderUpdates == null) {
        break missingId;
      }

      id = R.id.order_updates_container;
      ConstraintLayout orderUpdatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderUpdatesContainer == null) {
        break missingId;
      }

      id = R.id.order_updates_extra;
      TextView orderUpdatesExtra = ViewBindings.findChildViewById(rootView, id);
      if (orderUpdatesExtra == null) {
        break missingId;
      }

      id = R.id.order_updates_extra_stop;
      TextView orderUpdatesExtraStop = ViewBindings.findChildViewById(rootView, id);
      if (orderUpdatesExtraStop == null) {
        break missingId;
      }

      id = R.id.promotional;
      TextView promotional = ViewBindings.findChildViewById(rootView, id);
      if (promotional == null) {
        break missingId;
      }

      id = R.id.promotional_container;
      ConstraintLayout promotionalContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionalContainer == null) {
        break missingId;
      }

      id = R.id.promotional_extra;
      TextView promotionalExtra = ViewBindings.findChildViewById(rootView, id);
      if (promotionalExtra == null) {
        break missingId;
      }

      id = R.id.promotional_extra_stop;
      TextView promotionalExtraStop = ViewBindings.findChildViewById(rootView, id);
      if (promotionalExtraStop == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.sms_pref_add_phone;
      TextView smsPrefAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (smsPrefAddPhone == null) {
        break missingId;
      }

      id = R.id.sms_pref_phone_label;
      TextView smsPrefPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (smsPrefPhoneLabel == null) {
        break missingId;
      }

      id = R.id.sms_pref_phone_number;
      TextView smsPrefPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (smsPrefPhoneNumber == null) {
        break missingId;
      }

      id = R.id.switch_order_updates;
      StateRestoreSwitchCompat switchOrderUpdates = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderUpdates == null) {
        break missingId;
      }

      id = R.id.switch_order_updates_container;
      LinearLayout switchOrderUpdatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderUpdatesContainer == null) {
        break missingId;
      }

      id = R.id.switch_promotional;
      StateRestoreSwitchCompat switchPromotional = ViewBindings.findChildViewById(rootView, id);
      if (switchPromotional == null) {
        break missingId;
      }

      id = R.id.switch_promotional_container;
      LinearLayout switchPromotionalContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchPromotionalContainer == null) {
        break missingId;
      }

      id = R.id.text_msg_phone_number;
      ConstraintLayout textMsgPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textMsgPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_msg_preference_body;
      ConstraintLayout textMsgPreferenceBody = ViewBindings.findChildViewById(rootView, id);
      if (textMsgPreferenceBody == null) {
        break missingId;
      }

      id = R.id.tv_text_preferences_header;
      TextView tvTextPreferencesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPreferencesHeader == null) {
        break missingId;
      }

      id = R.id.view_seperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout, even though all lookups have already passed.
      return new FragmentMyTextMsgsPreferencesBinding((ConstraintLayout) rootView, leftGuideline,
          orderUpdates, orderUpdatesContainer, orderUpdatesExtra, orderUpdatesExtraStop, promotional,
          promotionalContainer, promotionalExtra, promotionalExtraStop, rightGuideline,
          smsPrefAddPhone, smsPrefPhoneLabel, smsPrefPhoneNumber, switchOrderUpdates,
          switchOrderUpdatesContainer, switchPromotional, switchPromotionalContainer,
          textMsgPhoneNumber, textMsgPreferenceBody, tvTextPreferencesHeader, viewSeperator);
    }
    // Reached only through a break, with id holding the first id that was not found; its resource
    // name, rather than the bare integer, goes into the message so the missing view can be
    // recognised.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return of bind, and of both
    // inflate overloads that call it, true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
