/*
 * Maps layout tag strings and layout resource ids to the app's binding classes, and
 * binding-variable ids to names. getLayoutId turns a root-view tag such as
 * "layout/activity_login_0" into an R.layout id. getDataBinder(View, int) takes that id and the
 * inflated view, and builds the matching binding by calling that class's static bind method with
 * the given DataBindingComponent. convertBrIdToString reads a one-entry name table held in a
 * nested class. The class keeps no instance state, so the methods may be called in any order, and
 * an unknown tag or id gives 0 or null rather than an exception.
 */
package android.databinding;

import android.view.View;

import org.obvaren.stcy.databinding.ActivityActivityAboutAppBinding;
import org.obvaren.stcy.databinding.ActivityActivityAsToBuyDetailBinding;
import org.obvaren.stcy.databinding.ActivityActivityNewsListBinding;
import org.obvaren.stcy.databinding.ActivityActivitySeekBinding;
import org.obvaren.stcy.databinding.ActivityAddAskToBuyAreleaseBinding;
import org.obvaren.stcy.databinding.ActivityAddAskToBuyBinding;
import org.obvaren.stcy.databinding.ActivityAddProductMessageBinding;
import org.obvaren.stcy.databinding.ActivityAdvertisementBinding;
import org.obvaren.stcy.databinding.ActivityAppLetterBinding;
import org.obvaren.stcy.databinding.ActivityApplyCompanyBinding;
import org.obvaren.stcy.databinding.ActivityAskToBuyBinding;
import org.obvaren.stcy.databinding.ActivityAskToBuyClassifyBinding;
import org.obvaren.stcy.databinding.ActivityAskToBuyManageBinding;
import org.obvaren.stcy.databinding.ActivityAsktobuySelectionsortBinding;
import org.obvaren.stcy.databinding.ActivityCategoryBinding;
import org.obvaren.stcy.databinding.ActivityCircleMessage1Binding;
import org.obvaren.stcy.databinding.ActivityClassifyProductBinding;
import org.obvaren.stcy.databinding.ActivityCompanyBinding;
import org.obvaren.stcy.databinding.ActivityCompanyContactMyBinding;
import org.obvaren.stcy.databinding.ActivityCompanyIntroduceBinding;
import org.obvaren.stcy.databinding.ActivityCompanyIntroduceEditBinding;
import org.obvaren.stcy.databinding.ActivityCompanyPhotoBinding;
import org.obvaren.stcy.databinding.ActivityCompanyPhotoPerviewBinding;
import org.obvaren.stcy.databinding.ActivityFeedbackBinding;
import org.obvaren.stcy.databinding.ActivityFocusPersonBinding;
import org.obvaren.stcy.databinding.ActivityFocusPersonDetailBinding;
import org.obvaren.stcy.databinding.ActivityForgetpasswordBinding;
import org.obvaren.stcy.databinding.ActivityFriendCicleDetailBinding;
import org.obvaren.stcy.databinding.ActivityFriendCicleHistoryBinding;
import org.obvaren.stcy.databinding.ActivityFriendCiclePublishBinding;
import org.obvaren.stcy.databinding.ActivityImageSingleShowBinding;
import org.obvaren.stcy.databinding.ActivityImageViewTextBinding;
import org.obvaren.stcy.databinding.ActivityImageWebpreviewBinding;
import org.obvaren.stcy.databinding.ActivityIndustryCircleMessageBinding;
import org.obvaren.stcy.databinding.ActivityInformationDetailsBinding;
import org.obvaren.stcy.databinding.ActivityInformationReplyBinding;
import org.obvaren.stcy.databinding.ActivityJpushWeBinding;
import org.obvaren.stcy.databinding.ActivityLoginBinding;
import org.obvaren.stcy.databinding.ActivityMainHomeBinding;
import org.obvaren.stcy.databinding.ActivityMyCollectBinding;
import org.obvaren.stcy.databinding.ActivityMyMessageBinding;
import org.obvaren.stcy.databinding.ActivityNewsBinding;
import org.obvaren.stcy.databinding.ActivityNewsMessageBinding;
import org.obvaren.stcy.databinding.ActivityOverlayBinding;
import org.obvaren.stcy.databinding.ActivityOverlayMapBackgroundBinding;
import org.obvaren.stcy.databinding.ActivityOverlayMapBinding;
import org.obvaren.stcy.databinding.ActivityPersonDataBinding;
import org.obvaren.stcy.databinding.ActivityProductDetailBinding;
import org.obvaren.stcy.databinding.ActivityProductManageBinding;
import org.obvaren.stcy.databinding.ActivityProductMessageBinding;
import org.obvaren.stcy.databinding.ActivityRegisterBinding;
import org.obvaren.stcy.databinding.ActivityReleaseBinding;
import org.obvaren.stcy.databinding.ActivitySearchBinding;
import org.obvaren.stcy.databinding.ActivitySearchEnterBinding;
import org.obvaren.stcy.databinding.ActivitySearchInMapBinding;
import org.obvaren.stcy.databinding.ActivitySearchMapBinding;
import org.obvaren.stcy.databinding.ActivitySecondaryClassifyBinding;
import org.obvaren.stcy.databinding.ActivitySelectionSortBinding;
import org.obvaren.stcy.databinding.ActivitySetAddressMapBinding;
import org.obvaren.stcy.databinding.ActivityShopClassifyBinding;
import org.obvaren.stcy.databinding.ActivitySiteMessageDetailBinding;
import org.obvaren.stcy.databinding.ActivityStringBinding;
import org.obvaren.stcy.databinding.ActivityTestBinding;
import org.obvaren.stcy.databinding.ActivityUserAgreementBinding;
import org.obvaren.stcy.databinding.ActivityWebBinding;
import org.obvaren.stcy.databinding.Fragment1Binding;
import org.obvaren.stcy.databinding.Fragment2Binding;
import org.obvaren.stcy.databinding.Fragment3Binding;
import org.obvaren.stcy.databinding.Fragment4Binding;
import org.obvaren.stcy.databinding.FragmentAsktoBuyBinding;
import org.obvaren.stcy.databinding.FragmentFragmentInformationBinding;
import org.obvaren.stcy.databinding.FragmentFragmentMyBinding;
import org.obvaren.stcy.databinding.FragmentFriendCicleBinding;
import org.obvaren.stcy.databinding.FragmentFriendCicleNewBinding;
import org.obvaren.stcy.databinding.FragmentHome1Binding;
import org.obvaren.stcy.databinding.FragmentItemShopclassifyBinding;
import org.obvaren.stcy.databinding.FragmentNewBinding;
import org.obvaren.stcy.databinding.FragmentShopListBinding;
import org.obvaren.stcy.databinding.FragmentShopclassifyBinding;

/**
 * Package-private, so only code in android.databinding can construct or call it. Every lookup is a
 * switch over constants with no caching, so each call costs one switch, plus one hashCode and one
 * equals for a tag.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;
  
  /**
   * There are no instance fields to set up, so every instance behaves exactly the same.
   */
  public DataBinderMapper() {
  }
  
  /**
   * Builds a binding for a single-root layout. layoutId picks the binding class, and nothing here
   * checks that the view was really inflated from that layout: a mismatched pair is handed
   * straight to bind. bindingComponent is forwarded unchanged, and whatever bind returns is passed
   * back as is. Any id without a case, including the 0 that getLayoutId returns on a miss, reaches
   * the final null return.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Each case label is a resource id constant, so two layouts with the same id would not
    // compile. Every case returns, so no case falls into the next one; the braces only scope each
    // body. The switch has 79 cases, matching the 79 binding imports and the 79 tag cases in
    // getLayoutId.
    switch(layoutId) {
                    // Example: R.layout.activity_activity_about_app selects this case, and the
                    // result is ActivityActivityAboutAppBinding.bind(view, bindingComponent). To
                    // support another layout, add an import, a case of this shape and a tag case
                    // in getLayoutId. Without the tag case, a lookup by tag returns 0 and never
                    // gets here.
                    case org.obvaren.stcy.R.layout.activity_activity_about_app: {
          return
          ActivityActivityAboutAppBinding.bind(view, bindingComponent);
        }
                // The cases here run roughly alphabetically by layout name, while getLayoutId
                // orders its cases by hash. To check that both switches cover the same layouts,
                // compare them by name, not by position.
                case org.obvaren.stcy.R.layout.activity_activity_as_to_buy_detail: {
          return
          ActivityActivityAsToBuyDetailBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_activity_news_list: {
          return
          ActivityActivityNewsListBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_activity_seek: {
          return
          ActivityActivitySeekBinding.bind(view, bindingComponent);
        }
                // These two add-ask-to-buy layouts have separate ids and separate binding classes.
                // Swapping the class names between the two cases would hand each view to the other
                // layout's bind method, and nothing here would notice.
                case org.obvaren.stcy.R.layout.activity_add_ask_to_buy: {
          return
          ActivityAddAskToBuyBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_add_ask_to_buy_arelease: {
          return
          ActivityAddAskToBuyAreleaseBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_add_product_message: {
          return
          ActivityAddProductMessageBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_advertisement: {
          return
          ActivityAdvertisementBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_app_letter: {
          return
          ActivityAppLetterBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_apply_company: {
          return
          ActivityApplyCompanyBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_ask_to_buy: {
          return
          ActivityAskToBuyBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_ask_to_buy_classify: {
          return
          ActivityAskToBuyClassifyBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_ask_to_buy_manage: {
          return
          ActivityAskToBuyManageBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_asktobuy_selectionsort: {
          return
          ActivityAsktobuySelectionsortBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_category: {
          return
          ActivityCategoryBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_circle_message1: {
          return
          ActivityCircleMessage1Binding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_classify_product: {
          return
          ActivityClassifyProductBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_company: {
          return
          ActivityCompanyBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_company_contact_my: {
          return
          ActivityCompanyContactMyBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_company_introduce: {
          return
          ActivityCompanyIntroduceBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_company_introduce_edit: {
          return
          ActivityCompanyIntroduceEditBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_company_photo: {
          return
          ActivityCompanyPhotoBinding.bind(view, bindingComponent);
        }
                // Layout names are used exactly as spelled. The R.layout constant, the binding
                // class name and the tag literal in getLayoutId must all agree on the same
                // spelling for a lookup to succeed end to end.
                case org.obvaren.stcy.R.layout.activity_company_photo_perview: {
          return
          ActivityCompanyPhotoPerviewBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_feedback: {
          return
          ActivityFeedbackBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_focus_person: {
          return
          ActivityFocusPersonBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_focus_person_detail: {
          return
          ActivityFocusPersonDetailBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_forgetpassword: {
          return
          ActivityForgetpasswordBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_friend_cicle_detail: {
          return
          ActivityFriendCicleDetailBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_friend_cicle_history: {
          return
          ActivityFriendCicleHistoryBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_friend_cicle_publish: {
          return
          ActivityFriendCiclePublishBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_image_single_show: {
          return
          ActivityImageSingleShowBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_image_view_text: {
          return
          ActivityImageViewTextBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_image_webpreview: {
          return
          ActivityImageWebpreviewBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_industry_circle_message: {
          return
          ActivityIndustryCircleMessageBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_information_details: {
          return
          ActivityInformationDetailsBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_information_reply: {
          return
          ActivityInformationReplyBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_jpush_we: {
          return
          ActivityJpushWeBinding.bind(view, bindingComponent);
        }
                // Example: getLayoutId("layout/activity_login_0") gives R.layout.activity_login,
                // and passing that id here with the same view returns
                // ActivityLoginBinding.bind(view, bindingComponent). Any null from this case can
                // only come from bind itself.
                case org.obvaren.stcy.R.layout.activity_login: {
          return
          ActivityLoginBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_main_home: {
          return
          ActivityMainHomeBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_my_collect: {
          return
          ActivityMyCollectBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_my_message: {
          return
          ActivityMyMessageBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_news: {
          return
          ActivityNewsBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_news_message: {
          return
          ActivityNewsMessageBinding.bind(view, bindingComponent);
        }
                // The three overlay layouts share a name prefix but have distinct ids, and each
                // needs its own case. No prefix matching happens anywhere in this class.
                case org.obvaren.stcy.R.layout.activity_overlay: {
          return
          ActivityOverlayBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_overlay_map: {
          return
          ActivityOverlayMapBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_overlay_map_background: {
          return
          ActivityOverlayMapBackgroundBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_person_data: {
          return
          ActivityPersonDataBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_product_detail: {
          return
          ActivityProductDetailBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_product_manage: {
          return
          ActivityProductManageBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_product_message: {
          return
          ActivityProductMessageBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_register: {
          return
          ActivityRegisterBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_release: {
          return
          ActivityReleaseBinding.bind(view, bindingComponent);
        }
                // The four search layouts are separate cases. search_in_map and search_map differ
                // only in wording, so each constant and class must be paired exactly as shown.
                case org.obvaren.stcy.R.layout.activity_search: {
          return
          ActivitySearchBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_search_enter: {
          return
          ActivitySearchEnterBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_search_in_map: {
          return
          ActivitySearchInMapBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_search_map: {
          return
          ActivitySearchMapBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_secondary_classify: {
          return
          ActivitySecondaryClassifyBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_selection_sort: {
          return
          ActivitySelectionSortBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_set_address_map: {
          return
          ActivitySetAddressMapBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_shop_classify: {
          return
          ActivityShopClassifyBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_site_message_detail: {
          return
          ActivitySiteMessageDetailBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_string: {
          return
          ActivityStringBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_test: {
          return
          ActivityTestBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_user_agreement: {
          return
          ActivityUserAgreementBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.activity_web: {
          return
          ActivityWebBinding.bind(view, bindingComponent);
        }
                // From here on the cases cover the fragment layouts. They follow the same pattern,
                // so only the id decides which binding class is built.
                case org.obvaren.stcy.R.layout.fragment1: {
          return
          Fragment1Binding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.fragment2: {
          return
          Fragment2Binding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.fragment3: {
          return
          Fragment3Binding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.fragment4: {
          return
          Fragment4Binding.bind(view, bindingComponent);
        }
                // fragment_askto_buy and activity_ask_to_buy are different constants with
                // different binding classes. Matching is on the id alone, never on a normalized
                // name.
                case org.obvaren.stcy.R.layout.fragment_askto_buy: {
          return
          FragmentAsktoBuyBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.fragment_fragment_information: {
          return
          FragmentFragmentInformationBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.fragment_fragment_my: {
          return
          FragmentFragmentMyBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.fragment_friend_cicle: {
          return
          FragmentFriendCicleBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.fragment_friend_cicle_new: {
          return
          FragmentFriendCicleNewBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.fragment_home1: {
          return
          FragmentHome1Binding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.fragment_item_shopclassify: {
          return
          FragmentItemShopclassifyBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.fragment_new: {
          return
          FragmentNewBinding.bind(view, bindingComponent);
        }
                case org.obvaren.stcy.R.layout.fragment_shop_list: {
          return
          FragmentShopListBinding.bind(view, bindingComponent);
        }
                // This is the last listed id. Any id not matched above, including one for a layout
                // with no binding class here, leaves the switch.
                case org.obvaren.stcy.R.layout.fragment_shopclassify: {
          return
          FragmentShopclassifyBinding.bind(view, bindingComponent);
        }
                  }
    // Null is the not-found result for single-view lookups. No exception signals a missing
    // mapping, so callers must check for null before using the result.
    return null;
  }
  /**
   * This overload for layouts with several root views ignores all its arguments and returns null
   * for every input. None of the layouts listed above can be bound through it.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
  /**
   * Turns a layout tag into an R.layout id, or 0 when the tag is null or not listed. Tags have the
   * form "layout/" + layout name + "_0", and only exact matches count: no trimming or case folding
   * is done. A 0 result passed to getDataBinder(View, int) reaches its null return.
   */
  int getLayoutId(String tag) {
    // This guard runs before hashCode, which would throw NullPointerException on a null tag. A
    // null tag gets the same 0 as an unknown one.
    if (tag == null) {
      return 0;
    }
    // Switching on String.hashCode narrows the search to at most one case in a single step. That
    // case then compares the whole string with equals, because different strings can share a hash.
    // A tag whose hash hits a case but whose text differs takes that case's break and ends at
    // return 0.
    switch(tag.hashCode()) {
            // Each case constant is the hashCode of the exact literal in its equals check, and the
            // constants are listed in ascending numeric order. The order does not affect the
            // result. If a tag literal is edited, its constant must be recomputed, or that equals
            // branch can never be reached.
            case -2039972458: {
        // Example: "layout/activity_activity_news_list_0" hashes into this case, equals succeeds,
        // and R.layout.activity_activity_news_list is returned.
        // "layout/activity_activity_news_list_1" differs only in the last character, so its hash
        // is one greater, -2039972457. No case has that value, so the switch ends and 0 is
        // returned.
        if(tag.equals("layout/activity_activity_news_list_0")) {
          return org.obvaren.stcy.R.layout.activity_activity_news_list;
        }
        // On a failed equals, break leaves the switch and reaches the shared return 0. Every case
        // block ends with the same break, so a mismatch never runs into the next case's
        // comparison.
        break;
      }
            case -2016433093: {
        if(tag.equals("layout/activity_activity_about_app_0")) {
          return org.obvaren.stcy.R.layout.activity_activity_about_app;
        }
        break;
      }
            case -1992455865: {
        if(tag.equals("layout/activity_site_message_detail_0")) {
          return org.obvaren.stcy.R.layout.activity_site_message_detail;
        }
        break;
      }
            case -1854008993: {
        if(tag.equals("layout/activity_industry_circle_message_0")) {
          return org.obvaren.stcy.R.layout.activity_industry_circle_message;
        }
        break;
      }
            case -1823739655: {
        if(tag.equals("layout/activity_asktobuy_selectionsort_0")) {
          return org.obvaren.stcy.R.layout.activity_asktobuy_selectionsort;
        }
        break;
      }
            case -1803013420: {
        if(tag.equals("layout/activity_image_webpreview_0")) {
          return org.obvaren.stcy.R.layout.activity_image_webpreview;
        }
        break;
      }
            case -1776093805: {
        if(tag.equals("layout/activity_my_collect_0")) {
          return org.obvaren.stcy.R.layout.activity_my_collect;
        }
        break;
      }
            case -1672898826: {
        if(tag.equals("layout/activity_image_single_show_0")) {
          return org.obvaren.stcy.R.layout.activity_image_single_show;
        }
        break;
      }
            case -1639551398: {
        if(tag.equals("layout/activity_web_0")) {
          return org.obvaren.stcy.R.layout.activity_web;
        }
        break;
      }
            case -1263802216: {
        if(tag.equals("layout/activity_focus_person_0")) {
          return org.obvaren.stcy.R.layout.activity_focus_person;
        }
        break;
      }
            case -1238061601: {
        if(tag.equals("layout/activity_circle_message1_0")) {
          return org.obvaren.stcy.R.layout.activity_circle_message1;
        }
        break;
      }
            case -1093603277: {
        if(tag.equals("layout/activity_shop_classify_0")) {
          return org.obvaren.stcy.R.layout.activity_shop_classify;
        }
        break;
      }
            case -1088409936: {
        if(tag.equals("layout/activity_classify_product_0")) {
          return org.obvaren.stcy.R.layout.activity_classify_product;
        }
        break;
      }
            case -1021010019: {
        if(tag.equals("layout/activity_information_reply_0")) {
          return org.obvaren.stcy.R.layout.activity_information_reply;
        }
        break;
      }
            case -1013438145: {
        if(tag.equals("layout/activity_search_in_map_0")) {
          return org.obvaren.stcy.R.layout.activity_search_in_map;
        }
        break;
      }
            case -974280062: {
        if(tag.equals("layout/activity_ask_to_buy_manage_0")) {
          return org.obvaren.stcy.R.layout.activity_ask_to_buy_manage;
        }
        break;
      }
            case -936062293: {
        if(tag.equals("layout/activity_main_home_0")) {
          return org.obvaren.stcy.R.layout.activity_main_home;
        }
        break;
      }
            case -901217862: {
        if(tag.equals("layout/activity_set_address_map_0")) {
          return org.obvaren.stcy.R.layout.activity_set_address_map;
        }
        break;
      }
            case -837755538: {
        if(tag.equals("layout/activity_activity_seek_0")) {
          return org.obvaren.stcy.R.layout.activity_activity_seek;
        }
        break;
      }
            case -825314895: {
        if(tag.equals("layout/activity_product_manage_0")) {
          return org.obvaren.stcy.R.layout.activity_product_manage;
        }
        break;
      }
            case -820371598: {
        if(tag.equals("layout/activity_apply_company_0")) {
          return org.obvaren.stcy.R.layout.activity_apply_company;
        }
        break;
      }
            case -813562887: {
        if(tag.equals("layout/activity_company_photo_perview_0")) {
          return org.obvaren.stcy.R.layout.activity_company_photo_perview;
        }
        break;
      }
            case -810248102: {
        if(tag.equals("layout/activity_person_data_0")) {
          return org.obvaren.stcy.R.layout.activity_person_data;
        }
        break;
      }
            case -804630224: {
        if(tag.equals("layout/activity_my_message_0")) {
          return org.obvaren.stcy.R.layout.activity_my_message;
        }
        break;
      }
            case -781249667: {
        if(tag.equals("layout/activity_product_message_0")) {
          return org.obvaren.stcy.R.layout.activity_product_message;
        }
        break;
      }
            case -776300565: {
        if(tag.equals("layout/activity_secondary_classify_0")) {
          return org.obvaren.stcy.R.layout.activity_secondary_classify;
        }
        break;
      }
            case -591102753: {
        if(tag.equals("layout/activity_add_product_message_0")) {
          return org.obvaren.stcy.R.layout.activity_add_product_message;
        }
        break;
      }
            case -536006491: {
        if(tag.equals("layout/activity_jpush_we_0")) {
          return org.obvaren.stcy.R.layout.activity_jpush_we;
        }
        break;
      }
            case -495437374: {
        if(tag.equals("layout/fragment_askto_buy_0")) {
          return org.obvaren.stcy.R.layout.fragment_askto_buy;
        }
        break;
      }
            case -446389209: {
        if(tag.equals("layout/fragment_new_0")) {
          return org.obvaren.stcy.R.layout.fragment_new;
        }
        break;
      }
            case -434063273: {
        if(tag.equals("layout/activity_activity_as_to_buy_detail_0")) {
          return org.obvaren.stcy.R.layout.activity_activity_as_to_buy_detail;
        }
        break;
      }
            // This returns the same R.layout.activity_login constant that getDataBinder's login
            // case switches on. Because both sides use the symbolic constant and not a literal
            // number, they stay in step if resource ids are renumbered.
            case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return org.obvaren.stcy.R.layout.activity_login;
        }
        break;
      }
            case -236116039: {
        if(tag.equals("layout/fragment_home1_0")) {
          return org.obvaren.stcy.R.layout.fragment_home1;
        }
        break;
      }
            case -216138047: {
        if(tag.equals("layout/activity_search_map_0")) {
          return org.obvaren.stcy.R.layout.activity_search_map;
        }
        break;
      }
            // Several company-related tags start with "layout/activity_company". equals compares
            // the full string, so only the literal "layout/activity_company_0" is accepted here,
            // not a longer tag with that prefix.
            case -40630589: {
        if(tag.equals("layout/activity_company_0")) {
          return org.obvaren.stcy.R.layout.activity_company;
        }
        break;
      }
            case -21502325: {
        if(tag.equals("layout/activity_advertisement_0")) {
          return org.obvaren.stcy.R.layout.activity_advertisement;
        }
        break;
      }
            case 66010648: {
        if(tag.equals("layout/fragment_fragment_information_0")) {
          return org.obvaren.stcy.R.layout.fragment_fragment_information;
        }
        break;
      }
            case 96149917: {
        if(tag.equals("layout/activity_product_detail_0")) {
          return org.obvaren.stcy.R.layout.activity_product_detail;
        }
        break;
      }
            case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return org.obvaren.stcy.R.layout.activity_search;
        }
        break;
      }
            case 188485537: {
        if(tag.equals("layout/activity_friend_cicle_publish_0")) {
          return org.obvaren.stcy.R.layout.activity_friend_cicle_publish;
        }
        break;
      }
            case 198374371: {
        if(tag.equals("layout/activity_company_introduce_0")) {
          return org.obvaren.stcy.R.layout.activity_company_introduce;
        }
        break;
      }
            case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return org.obvaren.stcy.R.layout.activity_feedback;
        }
        break;
      }
            case 272426082: {
        if(tag.equals("layout/activity_add_ask_to_buy_0")) {
          return org.obvaren.stcy.R.layout.activity_add_ask_to_buy;
        }
        break;
      }
            case 315790397: {
        if(tag.equals("layout/activity_search_enter_0")) {
          return org.obvaren.stcy.R.layout.activity_search_enter;
        }
        break;
      }
            case 344753000: {
        if(tag.equals("layout/activity_company_introduce_edit_0")) {
          return org.obvaren.stcy.R.layout.activity_company_introduce_edit;
        }
        break;
      }
            // "layout/fragment1_0" and "layout/fragment2_0" differ only in the third character
            // from the end. String.hashCode weights that character by 31*31, so the next case
            // constant is exactly 961 higher: 391506862 - 391505901 = 961.
            case 391505901: {
        if(tag.equals("layout/fragment1_0")) {
          return org.obvaren.stcy.R.layout.fragment1;
        }
        break;
      }
            // This follows the same rule: fragment2's constant is fragment1's plus 961, and
            // fragment3's is fragment2's plus 961, 391507823. Neighbouring constants are fine as
            // long as each appears only once.
            case 391506862: {
        if(tag.equals("layout/fragment2_0")) {
          return org.obvaren.stcy.R.layout.fragment2;
        }
        break;
      }
            case 391507823: {
        if(tag.equals("layout/fragment3_0")) {
          return org.obvaren.stcy.R.layout.fragment3;
        }
        break;
      }
            // fragment4 is three steps of 961 above fragment1: 391505901 + 2883 = 391508784. The
            // equals check still decides the match, not the arithmetic.
            case 391508784: {
        if(tag.equals("layout/fragment4_0")) {
          return org.obvaren.stcy.R.layout.fragment4;
        }
        break;
      }
            case 456498191: {
        if(tag.equals("layout/activity_news_0")) {
          return org.obvaren.stcy.R.layout.activity_news;
        }
        break;
      }
            case 466586086: {
        if(tag.equals("layout/activity_friend_cicle_history_0")) {
          return org.obvaren.stcy.R.layout.activity_friend_cicle_history;
        }
        break;
      }
            case 487728752: {
        if(tag.equals("layout/fragment_friend_cicle_0")) {
          return org.obvaren.stcy.R.layout.fragment_friend_cicle;
        }
        break;
      }
            case 548409782: {
        if(tag.equals("layout/activity_company_photo_0")) {
          return org.obvaren.stcy.R.layout.activity_company_photo;
        }
        break;
      }
            case 577126738: {
        if(tag.equals("layout/activity_user_agreement_0")) {
          return org.obvaren.stcy.R.layout.activity_user_agreement;
        }
        break;
      }
            // "layout/activity_overlay_0" and "layout/activity_overlay_map_0" have unrelated hash
            // cases. Even if a longer overlay tag landed here, equals would reject it because the
            // whole string must match, including the "_0" suffix.
            case 616457686: {
        if(tag.equals("layout/activity_overlay_0")) {
          return org.obvaren.stcy.R.layout.activity_overlay;
        }
        break;
      }
            case 628154894: {
        if(tag.equals("layout/activity_test_0")) {
          return org.obvaren.stcy.R.layout.activity_test;
        }
        break;
      }
            case 663150277: {
        if(tag.equals("layout/activity_add_ask_to_buy_arelease_0")) {
          return org.obvaren.stcy.R.layout.activity_add_ask_to_buy_arelease;
        }
        break;
      }
            case 702891113: {
        if(tag.equals("layout/activity_image_view_text_0")) {
          return org.obvaren.stcy.R.layout.activity_image_view_text;
        }
        break;
      }
            case 716762773: {
        if(tag.equals("layout/fragment_shopclassify_0")) {
          return org.obvaren.stcy.R.layout.fragment_shopclassify;
        }
        break;
      }
            // The longest overlay tag gets its own case. Each of the three overlay tags maps only
            // to its own R.layout constant.
            case 794755324: {
        if(tag.equals("layout/activity_overlay_map_background_0")) {
          return org.obvaren.stcy.R.layout.activity_overlay_map_background;
        }
        break;
      }
            case 817246325: {
        if(tag.equals("layout/activity_information_details_0")) {
          return org.obvaren.stcy.R.layout.activity_information_details;
        }
        break;
      }
            case 877980851: {
        if(tag.equals("layout/activity_overlay_map_0")) {
          return org.obvaren.stcy.R.layout.activity_overlay_map;
        }
        break;
      }
            case 884658682: {
        if(tag.equals("layout/activity_category_0")) {
          return org.obvaren.stcy.R.layout.activity_category;
        }
        break;
      }
            case 1007989517: {
        if(tag.equals("layout/activity_string_0")) {
          return org.obvaren.stcy.R.layout.activity_string;
        }
        break;
      }
            case 1197385306: {
        if(tag.equals("layout/activity_focus_person_detail_0")) {
          return org.obvaren.stcy.R.layout.activity_focus_person_detail;
        }
        break;
      }
            case 1243583680: {
        if(tag.equals("layout/activity_app_letter_0")) {
          return org.obvaren.stcy.R.layout.activity_app_letter;
        }
        break;
      }
            case 1274136514: {
        if(tag.equals("layout/fragment_fragment_my_0")) {
          return org.obvaren.stcy.R.layout.fragment_fragment_my;
        }
        break;
      }
            case 1367495789: {
        if(tag.equals("layout/activity_selection_sort_0")) {
          return org.obvaren.stcy.R.layout.activity_selection_sort;
        }
        break;
      }
            case 1428089998: {
        if(tag.equals("layout/fragment_shop_list_0")) {
          return org.obvaren.stcy.R.layout.fragment_shop_list;
        }
        break;
      }
            case 1435936685: {
        if(tag.equals("layout/fragment_item_shopclassify_0")) {
          return org.obvaren.stcy.R.layout.fragment_item_shopclassify;
        }
        break;
      }
            case 1461794765: {
        if(tag.equals("layout/activity_release_0")) {
          return org.obvaren.stcy.R.layout.activity_release;
        }
        break;
      }
            case 1462923991: {
        if(tag.equals("layout/activity_news_message_0")) {
          return org.obvaren.stcy.R.layout.activity_news_message;
        }
        break;
      }
            case 1505883588: {
        if(tag.equals("layout/activity_forgetpassword_0")) {
          return org.obvaren.stcy.R.layout.activity_forgetpassword;
        }
        break;
      }
            case 1538728161: {
        if(tag.equals("layout/activity_ask_to_buy_classify_0")) {
          return org.obvaren.stcy.R.layout.activity_ask_to_buy_classify;
        }
        break;
      }
            case 1593226921: {
        if(tag.equals("layout/activity_company_contact_my_0")) {
          return org.obvaren.stcy.R.layout.activity_company_contact_my;
        }
        break;
      }
            case 1699926929: {
        if(tag.equals("layout/fragment_friend_cicle_new_0")) {
          return org.obvaren.stcy.R.layout.fragment_friend_cicle_new;
        }
        break;
      }
            case 1835404545: {
        if(tag.equals("layout/activity_friend_cicle_detail_0")) {
          return org.obvaren.stcy.R.layout.activity_friend_cicle_detail;
        }
        break;
      }
            case 1855595268: {
        if(tag.equals("layout/activity_ask_to_buy_0")) {
          return org.obvaren.stcy.R.layout.activity_ask_to_buy;
        }
        break;
      }
            // This is the largest case constant. A new layout needs a case here and a case in
            // getDataBinder, because a match here only produces an id.
            case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return org.obvaren.stcy.R.layout.activity_register;
        }
        break;
      }
          }
    // 0 is the shared result for an unlisted tag and for a hash hit whose equals check fails. It
    // is the same value returned for a null tag.
    return 0;
  }
  /**
   * Turns a binding-variable id into its name by using the id as an array index. The only entry is
   * "_all" at index 0, so id 0 gives "_all" and every other id gives null.
   */
  String convertBrIdToString(int id) {
    // The check covers both ends of the range. With sKeys.length equal to 1, both -1 and 1 fail
    // it, so neither a negative nor a too-large index reaches the array read.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // An in-range id is used directly as a position in sKeys, so entries must stay in id order.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holder class for the name table. Java initializes a nested class on first use of its static
   * field, so the array is built on the first length check in convertBrIdToString, not when
   * DataBinderMapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Index 0 holds "_all". A new name must go at the index equal to its id, because
     * convertBrIdToString looks names up by position, not by search.
     */
    static String[] sKeys = new String[] {
      "_all"};
  }
}
