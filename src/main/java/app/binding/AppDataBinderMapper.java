/*
 * Turns an inflated view's layout resource id into the typed binding object for that layout. A
 * static table maps each resource layout id to a small local key, and getDataBinder switches on
 * that key. It then checks the root view's tag against the expected "layout/<name>_0" string
 * before building the matching binding. Layout ids missing from the table yield null.
 * collectDependencies adds the base adapters mapper so that its layouts can also be resolved.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.redstone.maps.house.lucky.block.R;

import app.binding.layout.ActivityPurchaseBindingImpl;
import app.binding.layout.AppDetailBindingImpl;
import app.binding.layout.DialogInstallBindingImpl;
import app.binding.layout.FragmentFavoritesBindingImpl;
import app.binding.layout.ItemAdStartBindingImpl;
import app.binding.layout.ItemDividerBindingImpl;
import app.binding.layout.ItemMapBindingImpl;
import app.binding.layout.ItemSuggestionBindingImpl;
import app.binding.layout.ItemUsageBindingImpl;
import app.binding.layout.MapsFragmentBindingImpl;
import app.binding.layout.SettingsFragmentBindingImpl;
import app.binding.layout.UnifiedAdBinding;
import app.binding.layout.UsageFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local keys start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYPURCHASE = 1;

  private static final int LAYOUT_DIALOGINSTALL = 2;

  private static final int LAYOUT_FRAGMENTFAVORITES = 3;

  private static final int LAYOUT_FRAGMENTMAP = 4;

  private static final int LAYOUT_FRAGMENTMAPS = 5;

  private static final int LAYOUT_FRAGMENTSETTINGS = 6;

  private static final int LAYOUT_FRAGMENTUSAGE = 7;

  private static final int LAYOUT_ITEMADMOB = 8;

  private static final int LAYOUT_ITEMADSTART = 9;

  private static final int LAYOUT_ITEMDIVIDER = 10;

  private static final int LAYOUT_ITEMMAP = 11;

  private static final int LAYOUT_ITEMSUGGESTION = 12;

  private static final int LAYOUT_ITEMUSAGE = 13;

  /**
   * Holds the resource layout id to local key table for all 13 layouts. It is filled once in the
   * static block below and read by both getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_install, LAYOUT_DIALOGINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maps, LAYOUT_FRAGMENTMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usage, LAYOUT_FRAGMENTUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_mob, LAYOUT_ITEMADMOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_start, LAYOUT_ITEMADSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divider, LAYOUT_ITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map, LAYOUT_ITEMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion, LAYOUT_ITEMSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usage, LAYOUT_ITEMUSAGE);
  }

  /**
   * Looks up the layout id, demands a non-null root tag, and builds the binding whose tag string
   * matches.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id returns 0 here, which skips the switch and reaches the final null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, so every case can compare the tag with equals
      // without a null check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "layout/<name>_0" tag. Any other tag throws
      // IllegalArgumentException, with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPURCHASE: {
          if ("layout/activity_purchase_0".equals(tag)) {
            return new ActivityPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSTALL: {
          if ("layout/dialog_install_0".equals(tag)) {
            return new DialogInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_install is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        // The fragment_map layout is bound through AppDetailBindingImpl here.
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new AppDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPS: {
          if ("layout/fragment_maps_0".equals(tag)) {
            return new MapsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSAGE: {
          if ("layout/fragment_usage_0".equals(tag)) {
            return new UsageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage is invalid. Received: " + tag);
        }
        // The item_ad_mob layout is bound through UnifiedAdBinding here.
        case  LAYOUT_ITEMADMOB: {
          if ("layout/item_ad_mob_0".equals(tag)) {
            return new UnifiedAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_mob is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADSTART: {
          if ("layout/item_ad_start_0".equals(tag)) {
            return new ItemAdStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIVIDER: {
          if ("layout/item_divider_0".equals(tag)) {
            return new ItemDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAP: {
          if ("layout/item_map_0".equals(tag)) {
            return new ItemMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGESTION: {
          if ("layout/item_suggestion_0".equals(tag)) {
            return new ItemSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSAGE: {
          if ("layout/item_usage_0".equals(tag)) {
            return new ItemUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_usage is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup table.
    return null;
  }

  /**
   * Multi-root overload: it checks only that the first view carries a tag, and it returns null
   * whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for every tag, so this mapper offers no lookup from a tag to a layout.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for every id; no variable names are exposed by this mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Lists exactly one dependency mapper, so layouts and adapters from the base adapters library
   * can be resolved alongside this table.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
