/*
 * Binds the fragment_preference_information layout, a NestedScrollView holding four
 * FragmentContainerView slots, into an object with one final field per slot. Either inflate
 * overload inflates the layout and hands its root to bind. bind finds each of the four containers
 * by id and builds the binding only if all of them exist; the first missing id ends it with a
 * NullPointerException that names that id.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.myaccount.R;

@SuppressWarnings("CPD-START")
public final class FragmentPreferenceInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FragmentContainerView fragmentAdvertisingPreferences;

  @NonNull
  public final FragmentContainerView fragmentEmailPreferences;

  @NonNull
  public final FragmentContainerView fragmentPushPreferences;

  @NonNull
  public final FragmentContainerView fragmentTextMsgPreferences;

  private FragmentPreferenceInformationBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView fragmentAdvertisingPreferences,
      @NonNull FragmentContainerView fragmentEmailPreferences,
      @NonNull FragmentContainerView fragmentPushPreferences,
      @NonNull FragmentContainerView fragmentTextMsgPreferences) {
    this.rootView = rootView;
    this.fragmentAdvertisingPreferences = fragmentAdvertisingPreferences;
    this.fragmentEmailPreferences = fragmentEmailPreferences;
    this.fragmentPushPreferences = fragmentPushPreferences;
    this.fragmentTextMsgPreferences = fragmentTextMsgPreferences;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferenceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferenceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the scroll view itself for bind; a given
    // parent still shapes its layout params, and attaching, if asked for, is done next with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_preference_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be this layout's NestedScrollView root, or the cast in the return throws
   * ClassCastException. The containers are checked in the order advertising, email, push, text
   * message, so if email and push are both missing, the message names the email container.
   */
  @NonNull
  public static FragmentPreferenceInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.fragment_advertising_preferences;
      FragmentContainerView fragmentAdvertisingPreferences = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdvertisingPreferences == null) {
        break missingId;
      }

      id = R.id.fragment_email_preferences;
      FragmentContainerView fragmentEmailPreferences = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmailPreferences == null) {
        break missingId;
      }

      id = R.id.fragment_push_preferences;
      FragmentContainerView fragmentPushPreferences = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPushPreferences == null) {
        break missingId;
      }

      id = R.id.fragment_text_msg_preferences;
      FragmentContainerView fragmentTextMsgPreferences = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTextMsgPreferences == null) {
        break missingId;
      }

      return new FragmentPreferenceInformationBinding((NestedScrollView) rootView,
          fragmentAdvertisingPreferences, fragmentEmailPreferences, fragmentPushPreferences,
          fragmentTextMsgPreferences);
    }
    // id still holds the first id not found, and its resource name rather than the raw integer
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
