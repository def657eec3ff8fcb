/*
 * Hosts four tab fragments in a ViewPager2 with swiping disabled, and keeps the radio buttons and
 * pages in step in both directions. Two lists built in initView share one index order: a page
 * change checks the button at the same position, and a checked button moves the pager to its fixed
 * index. The presenter's list result arrives through queryJsonSuccess, which leaves the screen
 * unchanged here.
 */
package com.meldedex.data.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ning.xueyouo.R;
import com.meldedex.data.databinding.ActivityMainBinding;
import com.meldedex.data.entitys.SecurityEntity;
import com.meldedex.data.ui.mime.main.fra.MyMainFragment;
import com.meldedex.data.ui.mime.main.fra.OneMainFragment;
import com.meldedex.data.ui.mime.main.fra.ThreeMainFragment;
import com.meldedex.data.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {

    private TwoMainFragment twoFra;
    private OneMainFragment oneFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Index i here must match page i in mFragmentList, since onPageSelected looks the button up by
     * page position.
     */
    List<RadioButton> radiobuttons=new ArrayList<>();
    List<Fragment> mFragmentList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);


        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(this, mFragmentList);
        // With four pages, a limit of 3 on each side keeps every tab fragment alive rather than
        // recreating it.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(mainPager2Adapter);
        // Swiping is off, so pages change only through the radio buttons or setCurrentItem.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {


            @Override
            public void onPageSelected(int position) {
                // Check the tab without re-triggering the page switch
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // CoreManager is told the screen is ready only after the pager and all listeners are
        // wired.
        CoreManager.getInstance().onMainReady(this);
    }




    /**
     * Only the checked=true event acts, since the button being unchecked also fires with false.
     * Ids map to pages 0 to 3 in list order: tapping rb_three calls setCurrentItem(2), then
     * onPageSelected(2) checks radiobuttons.get(2), which is rbThree.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    default:
                        break;


                }
            }
        }
    };



    @Override
    public void networkstateChange(boolean isNet) {

    }



    @Override
    public void bindEvent() {


    }

    @Override
    public void onClickCallback(View view) {


    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();

    }



    public void queryJsonSuccess(Object resultEntity) {

    }

    /**
     * Receives the entry list built by MainPresenterImpl.loadSecurityList.
     */
    @Override
    public void queryJsonSuccess(List<SecurityEntity> resultEntity) {

    }
}
