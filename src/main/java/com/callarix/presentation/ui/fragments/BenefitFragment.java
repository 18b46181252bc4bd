/*
 * Hosts a three-page pager of BenefitsPagerFragment pages (index 0 package, 1 coupons, 2 hardware)
 * and routes deep-link URIs, push bundles and category queries to those pages and to the visible
 * tab. A link or bundle stored through setPath or setPushInfo is consumed once in
 * onInitializeUIComponents. That method forwards it to every page, picks a tab, then clears it, so
 * the setter must run before the view is built. executeQuery maps a category string to one page,
 * asks that page to load, and switches the pager to it. Each routing path and each visibility
 * change also asks the hosting MvpBinderActivity to updateMovis.
 */
package com.callarix.presentation.ui.fragments;

import android.net.Uri;
import android.os.Bundle;

import com.callarix.R;
import com.callarix.common.AnalyticsUtil;
import com.callarix.databinding.FragmentBenefitBinding;
import com.callarix.presentation.ui.activities.MvpBinderActivity;
import com.callarix.presentation.ui.adapters.ViewPagerAdapter;

public class BenefitFragment extends BinderFragment<FragmentBenefitBinding> {
    private ViewPagerAdapter adapter;
    private BenefitsPagerFragment packageFragment;
    private BenefitsPagerFragment cuponsFragment;
    private BenefitsPagerFragment hardwareFragment;
    /**
     * Pending deep link, read and then cleared by onInitializeUIComponents; a link takes priority
     * over a pending push bundle.
     */
    private Uri path;
    private String id;
    /**
     * Compared case-insensitively with the query suffix of a deep link to open page 0 (PACKAGE_ID)
     * or page 2 (HARDWARE_ID); any other id leaves the current page.
     */
    public static final String PACKAGE_ID = "-1000";
    public static final String HARDWARE_ID = "-2000";
    private Bundle pushInfo;

    /**
     * Last values passed to loadData(String, String); executeQuery needs category to be non-null,
     * because it calls category.equals.
     */
    private String queryId;
    private String category;

    public BenefitFragment() {
    }

    public static BenefitFragment newInstance() {
        return new BenefitFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.eventScreen(this, "rewards_screen");
    }

    @Override
    protected void onInitializeMembers() {
        super.onInitializeMembers();
        // Pages live in the child fragment manager, and the insertion order here fixes the indexes
        // that every setCurrentItem call in this class relies on.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        packageFragment = BenefitsPagerFragment.newInstance(0);
        cuponsFragment = BenefitsPagerFragment.newInstance(1);
        hardwareFragment = BenefitsPagerFragment.newInstance(2);
        adapter.addFrag(packageFragment, getString(R.string.section_title_gigas));
        adapter.addFrag(cuponsFragment, getString(R.string.section_title_benefits));
        adapter.addFrag(hardwareFragment, getString(R.string.section_title_club));
    }

    public void setSelectionItem(int position) {
        // Does nothing while there is no binding, for example when executeQuery runs before the
        // view exists.
        if (getBinder() != null) {
            getBinder().viewpagerBenefits.setCurrentItem(position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_benefit;
    }

    @Override
    protected void onInitializeUIComponents() {
        // A limit of 3 exceeds the number of pages, so no page is destroyed while the user swipes
        // between them.
        getBinder().viewpagerBenefits.setOffscreenPageLimit(3);
        getBinder().viewpagerBenefits.setAdapter(adapter);
        getBinder().tabLayout.setViewPager(getBinder().viewpagerBenefits);
        if (path != null) {
            if (getActivity() != null)
                ((MvpBinderActivity) getActivity()).updateMovis();
            if (path.getQuery() != null) {
                // If the query is shorter than 8 characters, substring throws; the catch prints
                // the error and keeps the current tab, and the path is still forwarded below.
                // Example: the prefix followed by "-2000" selects page 2.
                try {
                    // The id follows a fixed 8-character query prefix
                    id = path.getQuery().substring(8);
                    if (id.equalsIgnoreCase(PACKAGE_ID)) {
                        getBinder().viewpagerBenefits.setCurrentItem(0);
                    } else if (id.equalsIgnoreCase(HARDWARE_ID)) {
                        getBinder().viewpagerBenefits.setCurrentItem(2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A link with no query string at all opens the middle coupons page.
                getBinder().viewpagerBenefits.setCurrentItem(1);
            }
            if (packageFragment != null)
                packageFragment.setPath(path);
            if (cuponsFragment != null)
                cuponsFragment.setPath(path);
            if (hardwareFragment != null)
                hardwareFragment.setPath(path);
            // Clearing makes the link apply once, so a later rebuild of the view does not route it
            // again.
            path = null;
        } else if (pushInfo != null) {
            if (getActivity() != null)
                ((MvpBinderActivity) getActivity()).updateMovis();
            if (packageFragment != null)
                packageFragment.setPushInfo(pushInfo);
            if (cuponsFragment != null)
                cuponsFragment.setPushInfo(pushInfo);
            if (hardwareFragment != null)
                hardwareFragment.setPushInfo(pushInfo);
            // The push "type" is a page index: "0" to "2" select that page, another number keeps
            // the current page, a non-numeric value falls back to page 1 through the catch, and a
            // missing type leaves the page unchanged.
            String type = pushInfo.getString("type");
            if (type != null) {
                try {
                    switch (Integer.parseInt(type)) {
                        case 0:
                            getBinder().viewpagerBenefits.setCurrentItem(0);
                            break;
                        case 1:
                            getBinder().viewpagerBenefits.setCurrentItem(1);
                            break;
                        case 2:
                            getBinder().viewpagerBenefits.setCurrentItem(2);
                            break;
                    }
                } catch (Exception e) {
                    getBinder().viewpagerBenefits.setCurrentItem(1);
                }
            }
            pushInfo = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Becoming visible only refreshes the host activity; it does not load any page's data.
        if (isVisibleToUser) {
            loadData();
        }
    }

    public void setPath(Uri path) {
        this.path = path;
    }

    public void setPushInfo(Bundle pushInfo) {
        this.pushInfo = pushInfo;
    }

    public void loadData() {
        if (getActivity() != null)
            ((MvpBinderActivity) getActivity()).updateMovis();
    }

    /**
     * Stores the arguments in fields because executeQuery reads them from there.
     */
    public void loadData(String queryId, String category) {
        this.queryId = queryId;
        this.category = category;
        executeQuery();
    }

    /**
     * A null queryId makes the chosen page call its parameterless loadData.
     */
    public void loadData(String category) {
        loadData(null, category);
    }

    public void executeQuery() {
        if (getActivity() != null)
            ((MvpBinderActivity) getActivity()).updateMovis();
        // The match is case-sensitive. "External" selects page 1 and "Product" selects page 2,
        // while "Package" or any unknown category keeps page 0. Example: loadData("7", "Product")
        // calls hardwareFragment.loadData("7") and shows tab 2.
        int selection = 0;
        if (category.equals("External")) {
            selection = 1;
            if (cuponsFragment != null) {
                if (queryId == null) {
                    cuponsFragment.loadData();
                } else {
                    cuponsFragment.loadData(queryId);
                }
            }
        } else if (category.equals("Package")) {
            if (packageFragment != null) {
                if (queryId == null) {
                    packageFragment.loadData();
                } else {
                    packageFragment.loadData(queryId);
                }
            }
        } else if (category.equals("Product")) {
            selection = 2;
            if (hardwareFragment != null) {
                if (queryId == null) {
                    hardwareFragment.loadData();
                } else {
                    hardwareFragment.loadData(queryId);
                }
            }
        }
        setSelectionItem(selection);
    }
}
