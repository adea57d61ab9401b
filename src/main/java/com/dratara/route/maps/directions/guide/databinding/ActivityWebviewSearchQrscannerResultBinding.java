/*
 * Binds the activity_webview_search_qrscanner_result layout, a RelativeLayout root holding a retry
 * button and a WebView, into one object. Both inflate overloads end in bind, which returns a
 * binding only when both children are found and otherwise throws an exception naming the missing
 * one.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

public final class ActivityWebviewSearchQrscannerResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final WebView googleWebview;

  private ActivityWebviewSearchQrscannerResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull WebView googleWebview) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.googleWebview = googleWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewSearchQrscannerResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewSearchQrscannerResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_webview_search_qrscanner_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewSearchQrscannerResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labelled block: a failed lookup breaks out with id holding the id just tried, skipping the
    // return.
    missingId: {
      // This id is read from the R class in the gpsnavigation package rather than the app's own R.
      id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.google_webview;
      WebView googleWebview = ViewBindings.findChildViewById(rootView, id);
      if (googleWebview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException here.
      return new ActivityWebviewSearchQrscannerResultBinding((RelativeLayout) rootView, btnRetry,
          googleWebview);
    }
    // Example: if google_webview is absent, btnRetry is found, the second lookup breaks out, and
    // the message ends with the resource name of R.id.google_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
