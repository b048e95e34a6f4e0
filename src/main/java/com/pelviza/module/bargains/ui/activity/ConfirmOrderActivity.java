package com.pelviza.module.bargains.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.pelviza.module.bargains.presenter.BargainOrderPresenter;

import javax.inject.Inject;

/**
 * The old version's order confirmation screen, of which only the presenter field that
 * ConfirmOrderActivityInjector sets is left in the tree. Nothing starts it: the order is confirmed
 * on com.module.index.order.ConfirmOrderActivity ("/Index/ConfirmOrderActivity").
 */
public class ConfirmOrderActivity extends AppCompatActivity {

    @Inject
    BargainOrderPresenter presenter;
}
