/*
 * Declares the tree of dependency containers, one per Android lifetime, each tagged with the scope
 * that ties a shared instance to that lifetime. SingletonC is the root component and every other
 * class is a subcomponent with its own Builder. The builder entry points each container implements
 * show which one creates which: the singleton makes activity-retained and service containers,
 * activity-retained makes activity ones, activities make fragment and view ones, and fragments
 * make view-with-fragment ones. The injector interfaces listed on a container decide which app
 * classes it can fill.
 */
package com.lanvora.headlines.v2;

import com.lanvora.headlines.v2.activities.MainActivity_GeneratedInjector;
import com.lanvora.headlines.v2.di.modules.HiltWorkerFactoryEntryPoint;
import com.lanvora.headlines.v2.features.common.webview.activity.WebViewActivity_GeneratedInjector;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationService_GeneratedInjector;
import com.lanvora.headlines.v2.receivers.AppUpdateReceiver_GeneratedInjector;
import com.lanvora.headlines.v2.receivers.BootCompletedReceiver_GeneratedInjector;
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver_GeneratedInjector;
import com.lanvora.headlines.v2.receivers.TasksReorderReceiver_GeneratedInjector;
import com.lanvora.headlines.v2.services.HeadlinesMessagingService;
import com.lanvora.headlines.v2.services.LockScreenService_GeneratedInjector;
import com.lanvora.sharedlibs.mraid.HiltWrapper_MraidEntryPoint;

import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

public final class MainApp_HiltComponents {

  /**
   * Activity-lifetime container that injects the main and web-view activities, hands out ViewModel
   * factories for them and builds the fragment and view containers below it.
   */
  @Subcomponent
  @ActivityScoped
  public static abstract class ActivityC implements MainActivity_GeneratedInjector, WebViewActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Extending the framework builder interface lets the component manager create this
     * subcomponent without knowing its concrete type, and every Builder below follows the same
     * pattern.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * View container created from an activity, as ActivityC's entry points show. It shares the view
   * scope with ViewWithFragmentC, but a binding scoped there gets one instance per container, not
   * one shared between both.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Fragment-lifetime container that provides default ViewModel factories for fragments and can
   * create view-with-fragment containers.
   */
  @Subcomponent
  @FragmentScoped
  public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Container with the lifetime of one ViewModel, and the entry point through which the Hilt
   * ViewModel factory looks up ViewModel providers.
   */
  @Subcomponent
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Container that survives activity configuration changes; it creates activity containers and
   * exposes the retained lifecycle.
   */
  @Subcomponent
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-lifetime container that injects the status bar notification service and the lock
   * screen service; a service not listed here cannot be injected from it.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements StatusBarNotificationService_GeneratedInjector, LockScreenService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component
  @Singleton
  public static abstract class SingletonC implements MainApp_GeneratedInjector, HiltWorkerFactoryEntryPoint, AppUpdateReceiver_GeneratedInjector, BootCompletedReceiver_GeneratedInjector, LockScreenStartReceiver_GeneratedInjector, TasksReorderReceiver_GeneratedInjector, HeadlinesMessagingService.DependenciesProvider, HiltWrapper_MraidEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  @Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  @Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  @Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  @Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  @Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  @Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }
}
