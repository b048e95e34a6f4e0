/*
 * Hands a fragment its presenter: it keeps a provider of presenter instances, and each
 * injectMembers call asks that provider for a presenter and writes it into the fragment's
 * presenter field through the static helper.
 */
package com.pelviza.module.me.carrotmap.ui.fragment;

import com.pelviza.module.me.carrotmap.presenter.CarrotMapPresenterImpl;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CarrotsFragment_MembersInjector implements MembersInjector<CarrotsFragment> {
	private final Provider<CarrotMapPresenterImpl> presenterProvider;

	public CarrotsFragment_MembersInjector(Provider<CarrotMapPresenterImpl> carrotsPresenterProvider) {
		this.presenterProvider = carrotsPresenterProvider;
	}

	public static MembersInjector<CarrotsFragment> create(Provider<CarrotMapPresenterImpl> carrotsPresenterProvider) {
		return new CarrotsFragment_MembersInjector(carrotsPresenterProvider);
	}

	@Override
	public void injectMembers(CarrotsFragment instance) {
		// A presenter is fetched from the provider on every call, so injecting the same fragment
		// twice assigns whatever the provider returns the second time.
		injectCarrotsPresenter(instance, presenterProvider.get());
	}

	public static void injectCarrotsPresenter(CarrotsFragment instance, CarrotMapPresenterImpl carrotsPresenter) {
		instance.presenter = carrotsPresenter;
	}
}
