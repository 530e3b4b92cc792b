package com.pelrevan.camera;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelrevan.camera.databinding.PopupPublishBindingImpl;
import com.pelrevan.camera.databinding.PopupSearchKeywordsHiringBindingImpl;
import com.pelrevan.camera.databinding.PopupSelectDefaultBindingImpl;
import com.pelrevan.camera.databinding.PopupSelectEnterpriseTypeBindingImpl;
import com.pelrevan.camera.databinding.PopupShowLevelBindingImpl;
import com.pelrevan.camera.databinding.PopupShowQrcodeBindingImpl;
import com.pelrevan.camera.databinding.PopupSupplementToCluesBindingImpl;
import com.pelrevan.camera.databinding.PopupSupplementToCustomerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means not
   * mapped here. The capacity matches the highest id, 308.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(308);

  /**
   * Covers internal ids 301 to 350, but only 301 to 308 are assigned. Any other id in that block
   * reaches the null return.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 301: {
        if ("layout/popup_publish_0".equals(tag)) {
          return new PopupPublishBindingImpl(component, view);
        }
        // The view's tag must name the same layout with the _0 suffix. A mismatch throws rather
        // than falling through to null.
        throw new IllegalArgumentException("The tag for popup_publish is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/popup_search_keywords_hiring_0".equals(tag)) {
          return new PopupSearchKeywordsHiringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_search_keywords_hiring is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/popup_select_default_0".equals(tag)) {
          return new PopupSelectDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_default is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/popup_select_enterprise_type_0".equals(tag)) {
          return new PopupSelectEnterpriseTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_enterprise_type is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/popup_show_level_0".equals(tag)) {
          return new PopupShowLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_show_level is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/popup_show_qrcode_0".equals(tag)) {
          return new PopupShowQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_show_qrcode is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/popup_supplement_to_clues_0".equals(tag)) {
          return new PopupSupplementToCluesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_supplement_to_clues is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/popup_supplement_to_customer_0".equals(tag)) {
          return new PopupSupplementToCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_supplement_to_customer is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layoutId reads back as 0. It returns null instead of throwing, so the layout
    // counts as not handled by this mapper.
    if(internalId <= 0) {
      return null;
    }
    Object tag = view.getTag();
    // A view with no tag cannot be matched to a layout variant, so this fails loudly instead of
    // returning null.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each helper handles a block of 50 internal layout ids
    switch((internalId - 1) / 50) {
      // Worked example: internalId 301 gives (301 - 1) / 50 = 6, so helper 6 handles it. The -1
      // keeps id 50 in block 0 and sends 51 to block 1.
      case 0: {
        return internalGetViewDataBinding0(component, view, internalId, tag);
      }
      case 1: {
        return internalGetViewDataBinding1(component, view, internalId, tag);
      }
      case 2: {
        return internalGetViewDataBinding2(component, view, internalId, tag);
      }
      case 3: {
        return internalGetViewDataBinding3(component, view, internalId, tag);
      }
      case 4: {
        return internalGetViewDataBinding4(component, view, internalId, tag);
      }
      case 5: {
        return internalGetViewDataBinding5(component, view, internalId, tag);
      }
      case 6: {
        return internalGetViewDataBinding6(component, view, internalId, tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId <= 0) {
      return null;
    }
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns the same 0 as an unknown tag, which matches the not-found convention used
    // by the lookups above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters library mapper as a dependency so layouts and ids from that library
    // can also be resolved.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(308);
  }
}
