/*
 * Binds the fragment_camera_gallery_bottomsheet layout: a LinearLayout root holding two
 * LinearLayout rows and a title TextView. inflate passes the inflated root to bind. bind finds the
 * three children by id in order and throws a NullPointerException with the resource name of the
 * first one that is missing.
 */
package com.lorravel.wekaltmansoura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorravel.wekaltmansoura.R;

public final class FragmentCameraGalleryBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liCamera;

  @NonNull
  public final LinearLayout liGallery;

  @NonNull
  public final TextView tvBottomSheetTitle;

  /**
   * Private, so every instance has passed the three null checks in bind.
   */
  private FragmentCameraGalleryBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liCamera, @NonNull LinearLayout liGallery,
      @NonNull TextView tvBottomSheetTitle) {
    this.rootView = rootView;
    this.liCamera = liCamera;
    this.liGallery = liGallery;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraGalleryBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraGalleryBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's root, not the parent, is returned and bound;
    // a true attachToParent then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_camera_gallery_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraGalleryBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids and field names differ in form here, li_camera against liCamera; the lookup uses the
      // id as written in the layout.
      id = R.id.li_camera;
      LinearLayout liCamera = ViewBindings.findChildViewById(rootView, id);
      if (liCamera == null) {
        break missingId;
      }

      id = R.id.li_gallery;
      LinearLayout liGallery = ViewBindings.findChildViewById(rootView, id);
      if (liGallery == null) {
        break missingId;
      }

      id = R.id.tv_bottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      return new FragmentCameraGalleryBottomsheetBinding((LinearLayout) rootView, liCamera,
          liGallery, tvBottomSheetTitle);
    }
    // Converts the id kept from the failed lookup into its full name, such as
    // "com.lorravel.wekaltmansoura:id/li_gallery", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
