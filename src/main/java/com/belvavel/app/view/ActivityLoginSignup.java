/*
 * Hosts login and sign-up as two swipeable tabs. onCreate binds the pager and tab strip, turns off
 * the drawer and back navigation, and gives the pager a LoginPagerAdapter built on the support
 * fragment manager. It then links the tabs to the pager, so the tab labels come from getPageTitle.
 */
package com.belvavel.app.view;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.common.core.ui.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import ie.bwgfoods.myspar.R;

@SuppressLint("NewApi")
public class ActivityLoginSignup extends BaseActivity {



   @BindView(R.id.container)
   public ViewPager mViewPager;
   @BindView(R.id.tabs)
   public TabLayout tabLayout;


   public LoginPagerAdapter pagerAdapter;


   /*
   * LIFECYCLE
   * */


   @Override
   public int getLayoutId() {
      return R.layout.activity_loginsignup;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      ButterKnife.bind(this);

      // no drawer menu
      setDrawerEnabled(false);
      setBackNavigationEnabled(false);

      // The adapter must be set on the pager before setupWithViewPager, which builds one tab per
      // page with the adapter's titles.
      pagerAdapter = new LoginPagerAdapter(getSupportFragmentManager());
      mViewPager.setAdapter(pagerAdapter);

      tabLayout.setupWithViewPager(mViewPager);
   }

   public class LoginPagerAdapter extends FragmentPagerAdapter {

      public LoginPagerAdapter(FragmentManager fm) {
         super(fm);
      }

      @Override
      public Fragment getItem(int position) {
         // Position 0 gives login and 1 gives register; because getCount returns 2 the pager never
         // asks for other positions, and the default branch falls back to login.
         switch (position) {
            case 0:
               return FragmentLogin.newInstance();
            case 1:
               return FragmentRegister.newInstance();
            default:
               return FragmentLogin.newInstance();
         }
      }

      @Override
      public int getCount() {
         return 2;
      }

      @Override
      public CharSequence getPageTitle(int position) {
         // Titles follow getItem's order; any other position has no title and returns null.
         switch (position) {
            case 0:
               return getString(R.string.login);
            case 1:
               return getString(R.string.signup);
         }
         return null;
      }
   }

}
