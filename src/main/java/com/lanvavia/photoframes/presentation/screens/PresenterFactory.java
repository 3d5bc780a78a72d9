package com.lanvavia.photoframes.presentation.screens;

import android.content.res.Resources;

import com.lanvavia.photoframes.domain.interactor.UseCase;
import com.lanvavia.photoframes.pojo.Photo;
import com.lanvavia.photoframes.presentation.Analytics;
import com.lanvavia.photoframes.presentation.Navigator;

/**
 * Builds a TextAdjustPresenter from five providers and then runs the members injector on it. Each
 * call to a() returns a new instance.
 */
public final class PresenterFactory implements a.a.a_2 {
  private final a.a_2 membersInjector;

  private final b.a.a_2 photoProvider;

  private final b.a.a_2 resourcesProvider;

  private final b.a.a_2 viewProvider;

  private final b.a.a_2 interactorProvider;

  private final b.a.a_2 navigatorProvider;

  @Override
  public final Object a() {
    // Arguments are positional: the fields are cast to Photo, Resources, Navigator, UseCase and
    // Analytics in this order, so reordering them changes what each parameter receives.
    TextAdjustPresenter instance =
        new TextAdjustPresenter(
            (Photo) photoProvider.a(),
            (Resources) resourcesProvider.a(),
            (Navigator) viewProvider.a(),
            (UseCase) interactorProvider.a(),
            (Analytics) navigatorProvider.a());
    // Member injection runs after construction, so injected fields are not yet set inside the
    // constructor.
    membersInjector.a(instance);
    return instance;
  }

  private PresenterFactory(
      a.a_2 membersInjector,
      b.a.a_2 photoProvider,
      b.a.a_2 resourcesProvider,
      b.a.a_2 viewProvider,
      b.a.a_2 interactorProvider,
      b.a.a_2 navigatorProvider) {
    // These asserts only fire when assertions are enabled; otherwise a null provider fails later,
    // in a().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert photoProvider != null;
    this.photoProvider = photoProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static entry point, since the constructor is private.
   */
  public static a.a.a_2 create(
      a.a_2 membersInjector,
      b.a.a_2 photoProvider,
      b.a.a_2 resourcesProvider,
      b.a.a_2 viewProvider,
      b.a.a_2 interactorProvider,
      b.a.a_2 navigatorProvider) {
    return new PresenterFactory(
        membersInjector,
        photoProvider,
        resourcesProvider,
        viewProvider,
        interactorProvider,
        navigatorProvider);
  }
}
