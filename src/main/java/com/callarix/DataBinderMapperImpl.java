/*
 * Resolves Android layout resource ids and view tags into data-binding objects for 42 layouts, and
 * answers the reverse lookups that the data binding runtime asks a mapper for. A layout resource
 * id first passes through a static SparseIntArray that turns it into a small local index from 1 to
 * 42. A switch on that index then checks the root view's tag and builds the matching binding
 * class. A second table, held in a nested class, maps the same tag strings back to resource ids,
 * and a third maps numeric binding-variable ids to names. The index table, the switch and the tag
 * table must stay in step, each layout appearing once in each under the same name.
 */
package com.callarix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.databinding.ActivityBenefitObtainBindingImpl;
import com.callarix.databinding.ActivityBenefitObtainedBindingImpl;
import com.callarix.databinding.ActivityCacsBindingImpl;
import com.callarix.databinding.ActivityContacBindingImpl;
import com.callarix.databinding.ActivityDetailBenefitBindingImpl;
import com.callarix.databinding.ActivityDetailNoticeBindingImpl;
import com.callarix.databinding.ActivityEditProfileBindingImpl;
import com.callarix.databinding.ActivityHomeBindingImpl;
import com.callarix.databinding.ActivityLoginBindingImpl;
import com.callarix.databinding.ActivityProfileBindingImpl;
import com.callarix.databinding.ActivityRegisterBindingImpl;
import com.callarix.databinding.ActivitySplashBindingImpl;
import com.callarix.databinding.ActivityTermsBindingImpl;
import com.callarix.databinding.ActivityWebviewBindingImpl;
import com.callarix.databinding.BenefitsObtainedAdapterBindingImpl;
import com.callarix.databinding.BenefitsPagerAdapterBindingImpl;
import com.callarix.databinding.FaqItemBindingImpl;
import com.callarix.databinding.FragmentBenefitBindingImpl;
import com.callarix.databinding.FragmentBenefitDetailBindingImpl;
import com.callarix.databinding.FragmentBenefitObtainBindingImpl;
import com.callarix.databinding.FragmentBenefitObtainedBindingImpl;
import com.callarix.databinding.FragmentBenefitsObtainedPagerBindingImpl;
import com.callarix.databinding.FragmentBenefitsPagerBindingImpl;
import com.callarix.databinding.FragmentCacsBindingImpl;
import com.callarix.databinding.FragmentChatBindingImpl;
import com.callarix.databinding.FragmentConfirmChatBindingImpl;
import com.callarix.databinding.FragmentContactBindingImpl;
import com.callarix.databinding.FragmentFaqBindingImpl;
import com.callarix.databinding.FragmentHomeBindingImpl;
import com.callarix.databinding.FragmentLoginBindingImpl;
import com.callarix.databinding.FragmentNoticeBindingImpl;
import com.callarix.databinding.FragmentNoticeImageDetailBindingImpl;
import com.callarix.databinding.FragmentNoticePdfDetailBindingImpl;
import com.callarix.databinding.FragmentNoticeTextDetailBindingImpl;
import com.callarix.databinding.FragmentPrivacityBindingImpl;
import com.callarix.databinding.FragmentProfileBindingImpl;
import com.callarix.databinding.FragmentRegisterBindingImpl;
import com.callarix.databinding.FragmentTermsBindingImpl;
import com.callarix.databinding.FragmentValidateCodeBindingImpl;
import com.callarix.databinding.FragmentWebviewBindingImpl;
import com.callarix.databinding.LayoutSearchItemBindingImpl;
import com.callarix.databinding.ToolbarHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices for the layouts this mapper knows, numbered densely from 1 in alphabetical order
   * of layout name. No layout uses 0, because the SparseIntArray lookup in getDataBinder returns 0
   * for a resource id it does not hold. A layout given index 0 could never be told apart from an
   * unknown one.
   */
  private static final int LAYOUT_ACTIVITYBENEFITOBTAIN = 1;

  private static final int LAYOUT_ACTIVITYBENEFITOBTAINED = 2;

  private static final int LAYOUT_ACTIVITYCACS = 3;

  private static final int LAYOUT_ACTIVITYCONTAC = 4;

  private static final int LAYOUT_ACTIVITYDETAILBENEFIT = 5;

  private static final int LAYOUT_ACTIVITYDETAILNOTICE = 6;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYPROFILE = 10;

  private static final int LAYOUT_ACTIVITYREGISTER = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYTERMS = 13;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

  private static final int LAYOUT_BENEFITSOBTAINEDADAPTER = 15;

  private static final int LAYOUT_BENEFITSPAGERADAPTER = 16;

  private static final int LAYOUT_FAQITEM = 17;

  private static final int LAYOUT_FRAGMENTBENEFIT = 18;

  private static final int LAYOUT_FRAGMENTBENEFITDETAIL = 19;

  private static final int LAYOUT_FRAGMENTBENEFITOBTAIN = 20;

  private static final int LAYOUT_FRAGMENTBENEFITOBTAINED = 21;

  private static final int LAYOUT_FRAGMENTBENEFITSOBTAINEDPAGER = 22;

  private static final int LAYOUT_FRAGMENTBENEFITSPAGER = 23;

  private static final int LAYOUT_FRAGMENTCACS = 24;

  private static final int LAYOUT_FRAGMENTCHAT = 25;

  private static final int LAYOUT_FRAGMENTCONFIRMCHAT = 26;

  private static final int LAYOUT_FRAGMENTCONTACT = 27;

  private static final int LAYOUT_FRAGMENTFAQ = 28;

  private static final int LAYOUT_FRAGMENTHOME = 29;

  private static final int LAYOUT_FRAGMENTLOGIN = 30;

  private static final int LAYOUT_FRAGMENTNOTICE = 31;

  private static final int LAYOUT_FRAGMENTNOTICEIMAGEDETAIL = 32;

  private static final int LAYOUT_FRAGMENTNOTICEPDFDETAIL = 33;

  private static final int LAYOUT_FRAGMENTNOTICETEXTDETAIL = 34;

  private static final int LAYOUT_FRAGMENTPRIVACITY = 35;

  private static final int LAYOUT_FRAGMENTPROFILE = 36;

  private static final int LAYOUT_FRAGMENTREGISTER = 37;

  private static final int LAYOUT_FRAGMENTTERMS = 38;

  private static final int LAYOUT_FRAGMENTVALIDATECODE = 39;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 40;

  private static final int LAYOUT_LAYOUTSEARCHITEM = 41;

  /**
   * The highest index, 42, equals the count of layouts. A new layout would take 43 and would need
   * an entry in both lookup tables and a new case in the switch.
   */
  private static final int LAYOUT_TOOLBARHOME = 42;

  /**
   * Maps R.layout resource ids to the local indices above. The initial capacity of 42 matches the
   * number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put pairs one layout resource with its index. The static block runs once, at class
    // initialization, so the table is full before getDataBinder can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_benefit_obtain, LAYOUT_ACTIVITYBENEFITOBTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_benefit_obtained, LAYOUT_ACTIVITYBENEFITOBTAINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cacs, LAYOUT_ACTIVITYCACS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contac, LAYOUT_ACTIVITYCONTAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_benefit, LAYOUT_ACTIVITYDETAILBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_notice, LAYOUT_ACTIVITYDETAILNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benefits_obtained_adapter, LAYOUT_BENEFITSOBTAINEDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benefits_pager_adapter, LAYOUT_BENEFITSPAGERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_item, LAYOUT_FAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefit, LAYOUT_FRAGMENTBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefit_detail, LAYOUT_FRAGMENTBENEFITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefit_obtain, LAYOUT_FRAGMENTBENEFITOBTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefit_obtained, LAYOUT_FRAGMENTBENEFITOBTAINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefits_obtained_pager, LAYOUT_FRAGMENTBENEFITSOBTAINEDPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefits_pager, LAYOUT_FRAGMENTBENEFITSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cacs, LAYOUT_FRAGMENTCACS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_chat, LAYOUT_FRAGMENTCONFIRMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_image_detail, LAYOUT_FRAGMENTNOTICEIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_pdf_detail, LAYOUT_FRAGMENTNOTICEPDFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_text_detail, LAYOUT_FRAGMENTNOTICETEXTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacity, LAYOUT_FRAGMENTPRIVACITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_code, LAYOUT_FRAGMENTVALIDATECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_item, LAYOUT_LAYOUTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home, LAYOUT_TOOLBARHOME);
  }

  /**
   * Builds the binding for a single root view. The layout id is first narrowed to a local index,
   * and an id this mapper does not hold yields null rather than an exception. For a known layout,
   * the root view's tag must be the string "layout/<name>_0", and the binding class for that exact
   * layout is then constructed with the component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. A resource id for a layout missing from
    // the table therefore gives 0 here, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's, so views of
      // other layouts are not required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException, before the
      // switch. Every case below can therefore rely on a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a string literal and then either returns a new binding or
      // throws. No case falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBENEFITOBTAIN: {
          // Worked case: with layoutId R.layout.activity_benefit_obtain the index is 1, and a root
          // tag of "layout/activity_benefit_obtain_0" yields an ActivityBenefitObtainBindingImpl.
          // A tag such as "layout/activity_home_0" on that same view reaches the throw below.
          if ("layout/activity_benefit_obtain_0".equals(tag)) {
            return new ActivityBenefitObtainBindingImpl(component, view);
          }
          // The message names the expected layout and includes the received tag, so a view whose
          // tag belongs to a different layout can be traced from the exception text alone.
          throw new IllegalArgumentException("The tag for activity_benefit_obtain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBENEFITOBTAINED: {
          if ("layout/activity_benefit_obtained_0".equals(tag)) {
            return new ActivityBenefitObtainedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_benefit_obtained is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCACS: {
          if ("layout/activity_cacs_0".equals(tag)) {
            return new ActivityCacsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cacs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTAC: {
          if ("layout/activity_contac_0".equals(tag)) {
            return new ActivityContacBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contac is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILBENEFIT: {
          if ("layout/activity_detail_benefit_0".equals(tag)) {
            return new ActivityDetailBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILNOTICE: {
          if ("layout/activity_detail_notice_0".equals(tag)) {
            return new ActivityDetailNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFITSOBTAINEDADAPTER: {
          if ("layout/benefits_obtained_adapter_0".equals(tag)) {
            return new BenefitsObtainedAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for benefits_obtained_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFITSPAGERADAPTER: {
          if ("layout/benefits_pager_adapter_0".equals(tag)) {
            return new BenefitsPagerAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for benefits_pager_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQITEM: {
          if ("layout/faq_item_0".equals(tag)) {
            return new FaqItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFIT: {
          if ("layout/fragment_benefit_0".equals(tag)) {
            return new FragmentBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITDETAIL: {
          if ("layout/fragment_benefit_detail_0".equals(tag)) {
            return new FragmentBenefitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITOBTAIN: {
          if ("layout/fragment_benefit_obtain_0".equals(tag)) {
            return new FragmentBenefitObtainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefit_obtain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITOBTAINED: {
          if ("layout/fragment_benefit_obtained_0".equals(tag)) {
            return new FragmentBenefitObtainedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefit_obtained is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITSOBTAINEDPAGER: {
          if ("layout/fragment_benefits_obtained_pager_0".equals(tag)) {
            return new FragmentBenefitsObtainedPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefits_obtained_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITSPAGER: {
          if ("layout/fragment_benefits_pager_0".equals(tag)) {
            return new FragmentBenefitsPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefits_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCACS: {
          if ("layout/fragment_cacs_0".equals(tag)) {
            return new FragmentCacsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cacs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMCHAT: {
          if ("layout/fragment_confirm_chat_0".equals(tag)) {
            return new FragmentConfirmChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICE: {
          if ("layout/fragment_notice_0".equals(tag)) {
            return new FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        // The image, pdf and text notice detail layouts are separate resources with separate
        // binding classes. Each tag must match its own layout name exactly, and a view inflated
        // from one of them is rejected by the others' cases.
        case  LAYOUT_FRAGMENTNOTICEIMAGEDETAIL: {
          if ("layout/fragment_notice_image_detail_0".equals(tag)) {
            return new FragmentNoticeImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICEPDFDETAIL: {
          if ("layout/fragment_notice_pdf_detail_0".equals(tag)) {
            return new FragmentNoticePdfDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_pdf_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICETEXTDETAIL: {
          if ("layout/fragment_notice_text_detail_0".equals(tag)) {
            return new FragmentNoticeTextDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_text_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACITY: {
          if ("layout/fragment_privacity_0".equals(tag)) {
            return new FragmentPrivacityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new FragmentTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATECODE: {
          if ("layout/fragment_validate_code_0".equals(tag)) {
            return new FragmentValidateCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHITEM: {
          if ("layout/layout_search_item_0".equals(tag)) {
            return new LayoutSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_item is invalid. Received: " + tag);
        }
        // Last case in the switch. If an index were added to the table without a case here, the
        // switch would end without a match and the method would return null instead of throwing.
        case  LAYOUT_TOOLBARHOME: {
          if ("layout/toolbar_home_0".equals(tag)) {
            return new ToolbarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to 0. Indices 1 through 42 each have a case above, and
    // every case either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views. It returns null for a null
   * or empty array and throws when a known layout's first view has no tag. In every other path it
   * returns null, since no layout has a case in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first keeps the views[0] read below from failing on a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-for-absent rule as the single-view method: an unknown layout skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its layout resource id, using the table in
   * InnerLayoutIdLookup. A null tag and an unknown tag both give 0, the same value the index table
   * uses for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly, without touching the nested tag table.
    if (tag == null) {
      return 0;
    }
    // This reference to InnerLayoutIdLookup is what first initializes its table. The string
    // entries are built on the first non-null call, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integer values and returns null for a missing key, so this null check
    // prevents an unboxing NullPointerException. Example: "layout/faq_item_0" gives
    // R.layout.faq_item, while "layout/faq_item_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. Ids 0, 1 and 2 give
   * "_all", "registerInfo" and "signin". Any other id gives null, because SparseArray.get returns
   * null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers consulted alongside this one. Each call builds a new list holding new
   * instances, so a caller can keep or change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the validation package. Its simple name, DataBinderMapperImpl, clashes with this
    // class, so it has to be written with its fully qualified name.
    result.add(new br.com.ilhasoft.support.validation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table in its own nested class. Java initializes a static nested
   * class on first use, not together with the outer class, so the array is filled only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 equals the three entries below. Keys are integer variable ids and values
     * are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", the name the data binding library reserves for its all-properties id.
      // The other two entries name the variables registerInfo and signin.
      sKeys.put(0, "_all");
      sKeys.put(1, "registerInfo");
      sKeys.put(2, "signin");
    }
  }

  /**
   * Tag-to-resource table read by getLayoutId. It sits in a nested class for the same first-use
   * initialization as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is a root-view tag of the form "layout/<name>_0" and each value is that layout's
     * resource id. The keys must match the literals tested in getDataBinder's switch, or
     * getLayoutId and getDataBinder would disagree about which tags are valid.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Every key ends in _0, matching the single tag that each switch case accepts for its
      // layout.
      sKeys.put("layout/activity_benefit_obtain_0", R.layout.activity_benefit_obtain);
      sKeys.put("layout/activity_benefit_obtained_0", R.layout.activity_benefit_obtained);
      sKeys.put("layout/activity_cacs_0", R.layout.activity_cacs);
      sKeys.put("layout/activity_contac_0", R.layout.activity_contac);
      sKeys.put("layout/activity_detail_benefit_0", R.layout.activity_detail_benefit);
      sKeys.put("layout/activity_detail_notice_0", R.layout.activity_detail_notice);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/benefits_obtained_adapter_0", R.layout.benefits_obtained_adapter);
      sKeys.put("layout/benefits_pager_adapter_0", R.layout.benefits_pager_adapter);
      sKeys.put("layout/faq_item_0", R.layout.faq_item);
      sKeys.put("layout/fragment_benefit_0", R.layout.fragment_benefit);
      sKeys.put("layout/fragment_benefit_detail_0", R.layout.fragment_benefit_detail);
      sKeys.put("layout/fragment_benefit_obtain_0", R.layout.fragment_benefit_obtain);
      sKeys.put("layout/fragment_benefit_obtained_0", R.layout.fragment_benefit_obtained);
      sKeys.put("layout/fragment_benefits_obtained_pager_0", R.layout.fragment_benefits_obtained_pager);
      sKeys.put("layout/fragment_benefits_pager_0", R.layout.fragment_benefits_pager);
      sKeys.put("layout/fragment_cacs_0", R.layout.fragment_cacs);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_confirm_chat_0", R.layout.fragment_confirm_chat);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_notice_0", R.layout.fragment_notice);
      sKeys.put("layout/fragment_notice_image_detail_0", R.layout.fragment_notice_image_detail);
      sKeys.put("layout/fragment_notice_pdf_detail_0", R.layout.fragment_notice_pdf_detail);
      sKeys.put("layout/fragment_notice_text_detail_0", R.layout.fragment_notice_text_detail);
      sKeys.put("layout/fragment_privacity_0", R.layout.fragment_privacity);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_terms_0", R.layout.fragment_terms);
      sKeys.put("layout/fragment_validate_code_0", R.layout.fragment_validate_code);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/layout_search_item_0", R.layout.layout_search_item);
      // Last of the 42 entries. A layout added elsewhere in this class needs a matching line here,
      // or getLayoutId will return 0 for its tag.
      sKeys.put("layout/toolbar_home_0", R.layout.toolbar_home);
    }
  }
}
