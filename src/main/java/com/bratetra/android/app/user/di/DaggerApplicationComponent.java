/*
 * Builds the user app's object graph and injects fields into its Application, five activities and
 * ten fragments. The Builder accepts only an AppModule and creates the BLE, service and interactor
 * modules itself. The constructor's initialize call then wires one Provider per injectable class,
 * plus one per shared dependency; most of the shared ones are wrapped in DoubleCheck, so each of
 * those values exists once per component. At runtime a DispatchingAndroidInjector, built afresh
 * each time one is handed out, picks the subcomponent builder registered for an object's exact
 * class. The matching nested injector then sets the object's fields through static setter classes.
 * The private create methods assemble presenters and view models on each injection from the shared
 * singletons, so screens get their own presenters over a shared cloud service, BLE client and
 * preferences.
 */
package com.bratetra.android.app.user.di;

import android.app.Application;

import com.bratetra.android.app.user.UserActivityInjector;
import com.bratetra.android.app.user.UserApplication;
import com.bratetra.android.app.user.UserBaseActivity;
import com.bratetra.android.app.user.fragment.AboutFragment;
import com.bratetra.android.app.user.fragment.ChooseOrganizationFragment;
import com.bratetra.android.app.user.fragment.LoggerListFragment;
import com.bratetra.android.app.user.fragment.LoggerStatusFragment;
import com.bratetra.android.app.user.fragment.LoggerUtilsSelectionFragment;
import com.bratetra.android.app.user.fragment.NoLoginFragment;
import com.bratetra.android.app.user.fragment.SessionSummaryFragment;
import com.bratetra.android.app.user.fragment.SessionsListFragment;
import com.bratetra.android.app.user.fragment.SettingsFragment;
import com.bratetra.android.common.ActivityInjectors;
import com.bratetra.android.common.ApplicationInjectors;
import com.bratetra.android.common.HiddenConfigActivity;
import com.bratetra.android.common.HiddenConfigActivityInjectors;
import com.bratetra.android.common.SplashScreenActivity;
import com.bratetra.android.common.SplashScreenFieldSetters;
import com.bratetra.android.common.config.AnalyticsTracker;
import com.bratetra.android.common.config.ManifestSource;
import com.bratetra.android.common.config.RemoteConfigSource;
import com.bratetra.android.common.fragment.ContactsFragment;
import com.bratetra.android.common.fragment.ExamFragmentFieldSetters;
import com.bratetra.android.common.fragment.FragmentFieldSetters;
import com.bratetra.android.common.fragment.GenericFragmentFieldSetters;
import com.bratetra.android.common.manifest.IManifestHolder;
import com.bratetra.android.common.manifest.ManifestRepository;
import com.bratetra.android.common.oauth2.AuthConfiguration;
import com.bratetra.android.common.oauth2.LoginActivity;
import com.bratetra.android.common.oauth2.LoginActivityFieldSetters;
import com.bratetra.android.common.oauth2.TokenActivity;
import com.bratetra.android.common.oauth2.TokenActivityFieldSetters;
import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.config2.AppPreferences;
import com.bratetra.android.common.config2.SessionState;
import com.bratetra.android.common.config2.Version;
import com.bratetra.android.common.exam.ExamLookup;
import com.bratetra.android.common.logging.LogUploader;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.ble.client.BleClient;
import app.ble.state.BleStateMachine;
import app.cloud.client.CloudService;
import app.cloud.client.ConnectionInfo;
import app.cloud.client.InternetAvailability;
import app.cloud.client.TokenProvider;
import app.connection.api.ConnectionCallback;
import app.device.config.ScenarioCatalog;
import app.logger.presenter.ConnectPresenter;
import app.logger.presenter.DeviceStatusPresenter;
import app.logger.presenter.EmptyPresenter;
import app.logger.presenter.LoggerConnectPresenter;
import app.logger.presenter.MetricStreamPresenter;
import app.logger.presenter.OrganizationPresenter;
import app.logger.presenter.SessionDataPresenter;
import app.logger.presenter.WifiPresenter;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.browser.BrowserMatcher;

/**
 * Dagger component that wires the user app's activities and fragments.
 */
public final class DaggerApplicationComponent implements UserAppComponent {
  /**
   * Not scoped. Every call builds a new LogUploader from the module method, so each injected
   * fragment or activity gets its own instance, while the two preference objects it is given are
   * the shared singletons.
   */
  private LogUploader getModel() {
    // The two arguments come from DoubleCheck providers, so the first call here can trigger
    // creation of AppConstants. That in turn needs AppPreferences and RemoteConfigSource, and
    // SessionState is built on top of AppConstants. Nine fragment injectors call this method, and
    // so does the HiddenConfigActivity injector.
    return ExamSearchFactory.provideExamSearch(appComponent, appPreferencesProvider.get(), userPreferencesProvider.get());
  }

  /**
   * appConfigProvider's sibling sessionSummaryFragmentProvider returns a new instance of this
   * factory on every lookup. The factory holds no state; it only rejects a null fragment and wraps
   * it in a DetailFragmentInjector.
   */
  private final class DetailFragmentInjectorFactory implements HistoryActivitySubcomponent.Builder {
    @Override
    public HistoryActivitySubcomponent create(SessionSummaryFragment instance) {
      // Preconditions.checkNotNull throws NullPointerException for a null fragment, so no injector
      // is ever created for null. The same guard opens every create method in this component.
      Preconditions.checkNotNull(instance);
      return new DetailFragmentInjector(instance);
    }
  }

  /**
   * The constructor ignores its argument and the class has no fields. Whatever instance is later
   * passed to inject is the one that receives values, even if it differs from the one given to
   * create.
   */
  private final class DetailFragmentInjector implements HistoryActivitySubcomponent {
    private DetailFragmentInjector(SessionSummaryFragment arg) {
    }

    @Override
    public void inject(SessionSummaryFragment fragment) {
      // The returned instance is discarded; injection works only through the setters' side effects
      // on the fragment.
      injectMembers(fragment);
    }

    /**
     * Fields from the provider fields are shared singletons. The view model, the LogUploader and
     * the ComponentProviderFactory value are produced anew on every injection. A fragment that is
     * recreated therefore gets a new presenter but the same repository, data source and
     * preferences.
     */
    private SessionSummaryFragment injectMembers(SessionSummaryFragment instance) {
      // All ten fragment injectors make these same seven ExamFragmentFieldSetters calls, in this
      // order. A field meant to reach every fragment has to be added to each of the ten, or the
      // fragments that lack the call will never receive it.
      ExamFragmentFieldSetters.setListener(instance, DaggerApplicationComponent.this.remoteDataSourceProvider.get());
      ExamFragmentFieldSetters.setState(instance, DaggerApplicationComponent.this.sessionRepositoryProvider.get());
      ExamFragmentFieldSetters.setCallback(instance, DaggerApplicationComponent.this.appPreferencesProvider.get());
      ExamFragmentFieldSetters.setSessionManager(instance, DaggerApplicationComponent.this.analyticsTrackerProvider.get());
      // Fragments take their target class from BaseActivityClassFactory. The splash and login
      // injectors call ActivityClassFactory instead, so changing one of these module methods
      // leaves the other destinations unchanged.
      ExamFragmentFieldSetters.setTargetActivity(instance, BaseActivityClassFactory.provideActivityClass(DaggerApplicationComponent.this.appComponent));
      ExamFragmentFieldSetters.setErrorListener(instance, DaggerApplicationComponent.this.userPreferencesProvider.get());
      ExamFragmentFieldSetters.setExamController(instance, DaggerApplicationComponent.this.examHelperProvider.get());
      // Builds a MetricStreamPresenter per injection. Through createSessionDataPresenter it also
      // creates a new UserApiClient each time.
      GenericFragmentFieldSetters.setViewModel(instance, DaggerApplicationComponent.this.createSessionDataPresenter());
      GenericFragmentFieldSetters.setPresenter(instance, DaggerApplicationComponent.this.getModel());
      // This AppPreferences comes from a direct module call, not from appConfigProvider. Neither
      // route is wrapped in DoubleCheck, so this component caches AppPreferences nowhere.
      GenericFragmentFieldSetters.setProgressListener(instance, ComponentProviderFactory.provide(DaggerApplicationComponent.this.appComponent));
      return instance;
    }
  }

  /**
   * Serves ChooseOrganizationFragment: chooseOrganizationFragmentProvider returns a new one of
   * these on each lookup.
   */
  private final class HomeFragmentInjectorFactory implements ResultActivitySubcomponent.Builder {
    @Override
    public ResultActivitySubcomponent create(ChooseOrganizationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HomeFragmentInjector(instance);
    }
  }

  /**
   * Like the other injectors, it keeps no reference to the fragment it was created for.
   */
  private final class HomeFragmentInjector implements ResultActivitySubcomponent {
    private HomeFragmentInjector(ChooseOrganizationFragment arg) {
    }

    @Override
    public void inject(ChooseOrganizationFragment fragment) {
      injectMembers(fragment);
    }

    private ChooseOrganizationFragment injectMembers(ChooseOrganizationFragment instance) {
      // The BLE client is a DoubleCheck singleton, so this fragment and every other injected
      // screen hold the same BleClient instance.
      ExamFragmentFieldSetters.setListener(instance, DaggerApplicationComponent.this.remoteDataSourceProvider.get());
      ExamFragmentFieldSetters.setState(instance, DaggerApplicationComponent.this.sessionRepositoryProvider.get());
      ExamFragmentFieldSetters.setCallback(instance, DaggerApplicationComponent.this.appPreferencesProvider.get());
      ExamFragmentFieldSetters.setSessionManager(instance, DaggerApplicationComponent.this.analyticsTrackerProvider.get());
      ExamFragmentFieldSetters.setTargetActivity(instance, BaseActivityClassFactory.provideActivityClass(DaggerApplicationComponent.this.appComponent));
      ExamFragmentFieldSetters.setErrorListener(instance, DaggerApplicationComponent.this.userPreferencesProvider.get());
      ExamFragmentFieldSetters.setExamController(instance, DaggerApplicationComponent.this.examHelperProvider.get());
      // OrganizationPresenter takes only the session repository and the config value, unlike the
      // other view models, which also receive the remote data source and preferences.
      GenericFragmentFieldSetters.setViewModel(instance, DaggerApplicationComponent.this.createMetricStreamPresenter());
      GenericFragmentFieldSetters.setPresenter(instance, DaggerApplicationComponent.this.getModel());
      // The progress listener is the same AppPreferences type that other screens receive. It is
      // produced by a fresh module call here rather than through a cached provider.
      GenericFragmentFieldSetters.setProgressListener(instance, ComponentProviderFactory.provide(DaggerApplicationComponent.this.appComponent));
      return instance;
    }
  }

  /**
   * Serves UserBaseActivity, the one activity that gets both the shared activity fields and the
   * user-app-specific ones.
   */
  private final class BaseActivityInjectorFactory implements UserBaseActivitySubcomponent.Builder {
    @Override
    public UserBaseActivitySubcomponent create(UserBaseActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BaseActivityInjector(instance);
    }
  }

  private final class BaseActivityInjector implements UserBaseActivitySubcomponent {
    private BaseActivityInjector(UserBaseActivity arg) {
    }

    @Override
    public void inject(UserBaseActivity activity) {
      injectMembers(activity);
    }

    /**
     * Seven ActivityInjectors setters fill fields common to activities, then four
     * UserActivityInjector setters fill the user-app ones. Every value except the dispatcher and
     * the AppPreferences comes from a DoubleCheck singleton.
     */
    private UserBaseActivity injectMembers(UserBaseActivity instance) {
      ActivityInjectors.injectImageLoader(instance, DaggerApplicationComponent.this.sessionRepositoryProvider.get());
      // dispatchingInjector builds a separate dispatcher for each activity injection, holding all
      // fifteen class entries, fragments included. The activity can therefore route its fragments'
      // injection through it.
      ActivityInjectors.injectAndroidInjector(instance, DaggerApplicationComponent.this.dispatchingInjector());
      ActivityInjectors.injectFirebaseApp(instance, DaggerApplicationComponent.this.analyticsTrackerProvider.get());
      ActivityInjectors.injectSessionStore(instance, DaggerApplicationComponent.this.appPreferencesProvider.get());
      ActivityInjectors.injectCurrentSessionHolder(instance, DaggerApplicationComponent.this.userPreferencesProvider.get());
      ActivityInjectors.injectSharedPreferences(instance, ComponentProviderFactory.provide(DaggerApplicationComponent.this.appComponent));
      ActivityInjectors.injectExamHelper(instance, DaggerApplicationComponent.this.examHelperProvider.get());
      // Getting TokenProvider the first time also builds the AuthorizationService and
      // InternetAvailability it depends on, plus the AuthConfiguration behind the service.
      UserActivityInjector.setStore(instance, DaggerApplicationComponent.this.tokenStoreProvider.get());
      UserActivityInjector.setManifestHolder(instance, DaggerApplicationComponent.this.manifestHolderProvider.get());
      // ManifestRepository is built from ManifestSource, ConnectionInfo, CloudService and
      // AppPreferences. CloudService already exists by this point, because the first setter in
      // this method fetched it.
      UserActivityInjector.setManifestRepository(instance, DaggerApplicationComponent.this.manifestRepositoryProvider.get());
      // The same BleClient singleton that fragments receive as their listener is set here as the
      // task holder.
      UserActivityInjector.setTaskHolder(instance, DaggerApplicationComponent.this.remoteDataSourceProvider.get());
      return instance;
    }
  }

  /**
   * Serves TokenActivity through injectorProvider.
   */
  private final class TokenActivityInjectorFactory implements TokenActivitySubcomponent.Builder {
    @Override
    public TokenActivitySubcomponent create(TokenActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TokenActivityInjector(instance);
    }
  }

  private final class TokenActivityInjector implements TokenActivitySubcomponent {
    private TokenActivityInjector(TokenActivity arg) {
    }

    @Override
    public void inject(TokenActivity activity) {
      injectMembers(activity);
    }

    /**
     * Only two fields are set. The AuthorizationService singleton is the same object LoginActivity
     * receives and the one TokenProvider was built with.
     */
    private TokenActivity injectMembers(TokenActivity instance) {
      TokenActivityFieldSetters.setAuthService(instance, DaggerApplicationComponent.this.authStateProvider.get());
      // The AuthConfiguration comes from createSurveyListPresenter, which calls the module method
      // directly. It is therefore not the value held by authStateManagerProvider, and not cached
      // between injections.
      TokenActivityFieldSetters.setAuthState(instance, DaggerApplicationComponent.this.createSurveyListPresenter());
      return instance;
    }
  }

  /**
   * Serves SplashScreenActivity; the factory is recreated on every lookup, like all the others
   * here.
   */
  private final class SplashActivityInjectorFactory implements SplashScreenActivitySubcomponent.Builder {
    @Override
    public SplashScreenActivitySubcomponent create(SplashScreenActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivityInjector(instance);
    }
  }

  private final class SplashActivityInjector implements SplashScreenActivitySubcomponent {
    private SplashActivityInjector(SplashScreenActivity arg) {
    }

    @Override
    public void inject(SplashScreenActivity activity) {
      injectMembers(activity);
    }

    /**
     * Six fields, none of them a presenter, view model or LogUploader. Injecting the splash screen
     * never touches the interactor module.
     */
    private SplashScreenActivity injectMembers(SplashScreenActivity instance) {
      SplashScreenFieldSetters.setProgressListener(instance, ComponentProviderFactory.provide(DaggerApplicationComponent.this.appComponent));
      SplashScreenFieldSetters.setCallback(instance, DaggerApplicationComponent.this.appPreferencesProvider.get());
      // This class comes from ActivityClassFactory, the same source the login injector uses, not
      // from the BaseActivityClassFactory used by fragments.
      SplashScreenFieldSetters.setTargetActivity(instance, ActivityClassFactory.provideActivityClass(DaggerApplicationComponent.this.appComponent));
      SplashScreenFieldSetters.setMessage(instance, DaggerApplicationComponent.this.stringProvider.get());
      // configProvider's factory needs only AppModule, so this get cannot trigger creation of the
      // auth or cloud graph.
      SplashScreenFieldSetters.setStateListener(instance, DaggerApplicationComponent.this.configProvider.get());
      // InternetAvailability is built from the ServiceModule and the Application alone, so it is
      // available to the splash screen without building TokenProvider or CloudService.
      SplashScreenFieldSetters.setProgressState(instance, DaggerApplicationComponent.this.accountProvider.get());
      return instance;
    }
  }

  /**
   * Serves HiddenConfigActivity. The class names differ from the subcomponent it builds, so go by
   * the registration in mapInjectorFactories.
   */
  private final class ActivityInjectorFactory implements HiddenConfigActivitySubcomponent.Builder {
    @Override
    public HiddenConfigActivitySubcomponent create(HiddenConfigActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ActivityInjector(instance);
    }
  }

  private final class ActivityInjector implements HiddenConfigActivitySubcomponent {
    private ActivityInjector(HiddenConfigActivity arg) {
    }

    @Override
    public void inject(HiddenConfigActivity activity) {
      injectMembers(activity);
    }

    /**
     * Only three fields are set, and there are no session or analytics dependencies. The
     * LogUploader is new per injection.
     */
    private HiddenConfigActivity injectMembers(HiddenConfigActivity instance) {
      // AppPreferences from a direct module call, uncached, as elsewhere.
      HiddenConfigActivityInjectors.injectSharedPreferences(instance, ComponentProviderFactory.provide(DaggerApplicationComponent.this.appComponent));
      HiddenConfigActivityInjectors.injectAppConstants(instance, DaggerApplicationComponent.this.appPreferencesProvider.get());
      HiddenConfigActivityInjectors.injectLogSenderAgent(instance, DaggerApplicationComponent.this.getModel());
      return instance;
    }
  }

  /**
   * Serves AboutFragment through aboutFragmentProvider, which is registered under
   * AboutFragment.class even though its builder type is ChildActivitySubcomponent.Builder.
   */
  private final class ProfileFragmentInjectorFactory implements ChildActivitySubcomponent.Builder {
    @Override
    public ChildActivitySubcomponent create(AboutFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileFragmentInjector(instance);
    }
  }

  private final class ProfileFragmentInjector implements ChildActivitySubcomponent {
    private ProfileFragmentInjector(AboutFragment arg) {
    }

    @Override
    public void inject(AboutFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * After the shared seven fields, AboutFragment gets a LogUploader and AppPreferences through
     * FragmentFieldSetters rather than GenericFragmentFieldSetters, and no view model.
     */
    private AboutFragment injectMembers(AboutFragment instance) {
      ExamFragmentFieldSetters.setListener(instance, DaggerApplicationComponent.this.remoteDataSourceProvider.get());
      ExamFragmentFieldSetters.setState(instance, DaggerApplicationComponent.this.sessionRepositoryProvider.get());
      ExamFragmentFieldSetters.setCallback(instance, DaggerApplicationComponent.this.appPreferencesProvider.get());
      ExamFragmentFieldSetters.setSessionManager(instance, DaggerApplicationComponent.this.analyticsTrackerProvider.get());
      ExamFragmentFieldSetters.setTargetActivity(instance, BaseActivityClassFactory.provideActivityClass(DaggerApplicationComponent.this.appComponent));
      ExamFragmentFieldSetters.setErrorListener(instance, DaggerApplicationComponent.this.userPreferencesProvider.get());
      ExamFragmentFieldSetters.setExamController(instance, DaggerApplicationComponent.this.examHelperProvider.get());
      // getModel runs here as well, so an About screen adds one more LogUploader call per
      // injection.
      FragmentFieldSetters.setPresenter(instance, DaggerApplicationComponent.this.getModel());
      FragmentFieldSetters.setProgressListener(instance, ComponentProviderFactory.provide(DaggerApplicationComponent.this.appComponent));
      return instance;
    }
  }

  /**
   * Serves ContactsFragment, registered through builderProvider.
   */
  private final class FragmentInjectorFactory implements FragmentSubcomponent.Builder {
    @Override
    public FragmentSubcomponent create(ContactsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FragmentInjector(instance);
    }
  }

  private final class FragmentInjector implements FragmentSubcomponent {
    private FragmentInjector(ContactsFragment arg) {
    }

    @Override
    public void inject(ContactsFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * ContactsFragment receives only the seven shared fields: no view model, no LogUploader and no
     * AppPreferences. It is the only fragment injector that skips getModel.
     */
    private ContactsFragment injectMembers(ContactsFragment instance) {
      ExamFragmentFieldSetters.setListener(instance, DaggerApplicationComponent.this.remoteDataSourceProvider.get());
      ExamFragmentFieldSetters.setState(instance, DaggerApplicationComponent.this.sessionRepositoryProvider.get());
      ExamFragmentFieldSetters.setCallback(instance, DaggerApplicationComponent.this.appPreferencesProvider.get());
      ExamFragmentFieldSetters.setSessionManager(instance, DaggerApplicationComponent.this.analyticsTrackerProvider.get());
      ExamFragmentFieldSetters.setTargetActivity(instance, BaseActivityClassFactory.provideActivityClass(DaggerApplicationComponent.this.appComponent));
      ExamFragmentFieldSetters.setErrorListener(instance, DaggerApplicationComponent.this.userPreferencesProvider.get());
      ExamFragmentFieldSetters.setExamController(instance, DaggerApplicationComponent.this.examHelperProvider.get());
      return instance;
    }
  }

  /**
   * Serves NoLoginFragment via baseFragmentProvider.
   */
  private final class ReportFragmentInjectorFactory implements ProfileActivitySubcomponent.Builder {
    @Override
    public ProfileActivitySubcomponent create(NoLoginFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ReportFragmentInjector(instance);
    }
  }

  private final class ReportFragmentInjector implements ProfileActivitySubcomponent {
    private ReportFragmentInjector(NoLoginFragment arg) {
    }

    @Override
    public void inject(NoLoginFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Registered under NoLoginFragment itself. A subclass of NoLoginFragment is not matched by this
     * entry when dispatched by class.
     */
    private NoLoginFragment injectMembers(NoLoginFragment instance) {
      ExamFragmentFieldSetters.setListener(instance, DaggerApplicationComponent.this.remoteDataSourceProvider.get());
      ExamFragmentFieldSetters.setState(instance, DaggerApplicationComponent.this.sessionRepositoryProvider.get());
      ExamFragmentFieldSetters.setCallback(instance, DaggerApplicationComponent.this.appPreferencesProvider.get());
      ExamFragmentFieldSetters.setSessionManager(instance, DaggerApplicationComponent.this.analyticsTrackerProvider.get());
      ExamFragmentFieldSetters.setTargetActivity(instance, BaseActivityClassFactory.provideActivityClass(DaggerApplicationComponent.this.appComponent));
      ExamFragmentFieldSetters.setErrorListener(instance, DaggerApplicationComponent.this.userPreferencesProvider.get());
      ExamFragmentFieldSetters.setExamController(instance, DaggerApplicationComponent.this.examHelperProvider.get());
      // The ConnectPresenter comes from createWifiStatusPresenter, which draws on the interactor
      // module plus six values. Five of those six come from singletons.
      GenericFragmentFieldSetters.setViewModel(instance, DaggerApplicationComponent.this.createWifiStatusPresenter());
      GenericFragmentFieldSetters.setPresenter(instance, DaggerApplicationComponent.this.getModel());
      GenericFragmentFieldSetters.setProgressListener(instance, ComponentProviderFactory.provide(DaggerApplicationComponent.this.appComponent));
      return instance;
    }
  }

  /**
   * Serves SessionsListFragment through sessionsListFragmentProvider.
   */
  private final class SearchFragmentInjectorFactory implements LauncherActivitySubcomponent.Builder {
    @Override
    public LauncherActivitySubcomponent create(SessionsListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchFragmentInjector(instance);
    }
  }

  private final class SearchFragmentInjector implements LauncherActivitySubcomponent {
    private SearchFragmentInjector(SessionsListFragment arg) {
    }

    @Override
    public void inject(SessionsListFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Same shape as the other view-model fragments: seven shared fields, then view model,
     * LogUploader and AppPreferences, ten setter calls in all.
     */
    private SessionsListFragment injectMembers(SessionsListFragment instance) {
      ExamFragmentFieldSetters.setListener(instance, DaggerApplicationComponent.this.remoteDataSourceProvider.get());
      ExamFragmentFieldSetters.setState(instance, DaggerApplicationComponent.this.sessionRepositoryProvider.get());
      ExamFragmentFieldSetters.setCallback(instance, DaggerApplicationComponent.this.appPreferencesProvider.get());
      ExamFragmentFieldSetters.setSessionManager(instance, DaggerApplicationComponent.this.analyticsTrackerProvider.get());
      ExamFragmentFieldSetters.setTargetActivity(instance, BaseActivityClassFactory.provideActivityClass(DaggerApplicationComponent.this.appComponent));
      ExamFragmentFieldSetters.setErrorListener(instance, DaggerApplicationComponent.this.userPreferencesProvider.get());
      ExamFragmentFieldSetters.setExamController(instance, DaggerApplicationComponent.this.examHelperProvider.get());
      // SessionDataPresenter is built without the BLE client or ExamLookup, from only
      // CloudService, AppPreferences and SessionState.
      GenericFragmentFieldSetters.setViewModel(instance, DaggerApplicationComponent.this.createSessionDataViewModel());
      GenericFragmentFieldSetters.setPresenter(instance, DaggerApplicationComponent.this.getModel());
      GenericFragmentFieldSetters.setProgressListener(instance, ComponentProviderFactory.provide(DaggerApplicationComponent.this.appComponent));
      return instance;
    }
  }

  /**
   * Serves LoggerStatusFragment. For such a fragment the dispatcher finds
   * loggerStatusFragmentProvider, gets a new instance of this factory, checks the fragment is
   * non-null and returns a DialogFragmentInjector.
   */
  private final class DialogFragmentInjectorFactory implements ExamActivitySubcomponent.Builder {
    @Override
    public ExamActivitySubcomponent create(LoggerStatusFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DialogFragmentInjector(instance);
    }
  }

  private final class DialogFragmentInjector implements ExamActivitySubcomponent {
    private DialogFragmentInjector(LoggerStatusFragment arg) {
    }

    @Override
    public void inject(LoggerStatusFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Continuing that example, inject sets ten fields: the seven shared ones, a
     * DeviceStatusPresenter from createWifiStateMachine, a LogUploader from getModel and an
     * AppPreferences.
     */
    private LoggerStatusFragment injectMembers(LoggerStatusFragment instance) {
      ExamFragmentFieldSetters.setListener(instance, DaggerApplicationComponent.this.remoteDataSourceProvider.get());
      ExamFragmentFieldSetters.setState(instance, DaggerApplicationComponent.this.sessionRepositoryProvider.get());
      ExamFragmentFieldSetters.setCallback(instance, DaggerApplicationComponent.this.appPreferencesProvider.get());
      ExamFragmentFieldSetters.setSessionManager(instance, DaggerApplicationComponent.this.analyticsTrackerProvider.get());
      ExamFragmentFieldSetters.setTargetActivity(instance, BaseActivityClassFactory.provideActivityClass(DaggerApplicationComponent.this.appComponent));
      ExamFragmentFieldSetters.setErrorListener(instance, DaggerApplicationComponent.this.userPreferencesProvider.get());
      ExamFragmentFieldSetters.setExamController(instance, DaggerApplicationComponent.this.examHelperProvider.get());
      // createWifiStateMachine takes the same five values as createScoreSummaryPresenter but
      // passes them to SessionFactory rather than TrackerFactory.
      GenericFragmentFieldSetters.setViewModel(instance, DaggerApplicationComponent.this.createWifiStateMachine());
      GenericFragmentFieldSetters.setPresenter(instance, DaggerApplicationComponent.this.getModel());
      GenericFragmentFieldSetters.setProgressListener(instance, ComponentProviderFactory.provide(DaggerApplicationComponent.this.appComponent));
      return instance;
    }
  }

  /**
   * Serves SettingsFragment via settingsFragmentProvider, whose builder type is
   * MainActivitySubcomponent.Builder.
   */
  private final class ScoreFragmentInjectorFactory implements MainActivitySubcomponent.Builder {
    @Override
    public MainActivitySubcomponent create(SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ScoreFragmentInjector(instance);
    }
  }

  private final class ScoreFragmentInjector implements MainActivitySubcomponent {
    private ScoreFragmentInjector(SettingsFragment arg) {
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectMembers(fragment);
    }

    private SettingsFragment injectMembers(SettingsFragment instance) {
      ExamFragmentFieldSetters.setListener(instance, DaggerApplicationComponent.this.remoteDataSourceProvider.get());
      ExamFragmentFieldSetters.setState(instance, DaggerApplicationComponent.this.sessionRepositoryProvider.get());
      ExamFragmentFieldSetters.setCallback(instance, DaggerApplicationComponent.this.appPreferencesProvider.get());
      ExamFragmentFieldSetters.setSessionManager(instance, DaggerApplicationComponent.this.analyticsTrackerProvider.get());
      ExamFragmentFieldSetters.setTargetActivity(instance, BaseActivityClassFactory.provideActivityClass(DaggerApplicationComponent.this.appComponent));
      ExamFragmentFieldSetters.setErrorListener(instance, DaggerApplicationComponent.this.userPreferencesProvider.get());
      ExamFragmentFieldSetters.setExamController(instance, DaggerApplicationComponent.this.examHelperProvider.get());
      // The WifiPresenter comes from createSettingsPresenter, which passes seven arguments,
      // including both AppConstants and ExamLookup.
      GenericFragmentFieldSetters.setViewModel(instance, DaggerApplicationComponent.this.createSettingsPresenter());
      GenericFragmentFieldSetters.setPresenter(instance, DaggerApplicationComponent.this.getModel());
      GenericFragmentFieldSetters.setProgressListener(instance, ComponentProviderFactory.provide(DaggerApplicationComponent.this.appComponent));
      return instance;
    }
  }

  /**
   * Serves LoggerUtilsSelectionFragment through loggerUtilsSelectionFragmentProvider.
   */
  private final class SettingsFragmentInjectorFactory implements ScoreActivitySubcomponent.Builder {
    @Override
    public ScoreActivitySubcomponent create(LoggerUtilsSelectionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsFragmentInjector(instance);
    }
  }

  private final class SettingsFragmentInjector implements ScoreActivitySubcomponent {
    private SettingsFragmentInjector(LoggerUtilsSelectionFragment arg) {
    }

    @Override
    public void inject(LoggerUtilsSelectionFragment fragment) {
      injectMembers(fragment);
    }

    private LoggerUtilsSelectionFragment injectMembers(LoggerUtilsSelectionFragment instance) {
      ExamFragmentFieldSetters.setListener(instance, DaggerApplicationComponent.this.remoteDataSourceProvider.get());
      ExamFragmentFieldSetters.setState(instance, DaggerApplicationComponent.this.sessionRepositoryProvider.get());
      ExamFragmentFieldSetters.setCallback(instance, DaggerApplicationComponent.this.appPreferencesProvider.get());
      ExamFragmentFieldSetters.setSessionManager(instance, DaggerApplicationComponent.this.analyticsTrackerProvider.get());
      ExamFragmentFieldSetters.setTargetActivity(instance, BaseActivityClassFactory.provideActivityClass(DaggerApplicationComponent.this.appComponent));
      ExamFragmentFieldSetters.setErrorListener(instance, DaggerApplicationComponent.this.userPreferencesProvider.get());
      ExamFragmentFieldSetters.setExamController(instance, DaggerApplicationComponent.this.examHelperProvider.get());
      // The EmptyPresenter comes from createScoreSummaryPresenter; this fragment is its only
      // caller.
      GenericFragmentFieldSetters.setViewModel(instance, DaggerApplicationComponent.this.createScoreSummaryPresenter());
      GenericFragmentFieldSetters.setPresenter(instance, DaggerApplicationComponent.this.getModel());
      GenericFragmentFieldSetters.setProgressListener(instance, ComponentProviderFactory.provide(DaggerApplicationComponent.this.appComponent));
      return instance;
    }
  }

  /**
   * Serves LoggerListFragment through loggerListFragmentProvider.
   */
  private final class ListFragmentInjectorFactory implements SettingsActivitySubcomponent.Builder {
    @Override
    public SettingsActivitySubcomponent create(LoggerListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ListFragmentInjector(instance);
    }
  }

  private final class ListFragmentInjector implements SettingsActivitySubcomponent {
    private ListFragmentInjector(LoggerListFragment arg) {
    }

    @Override
    public void inject(LoggerListFragment fragment) {
      injectMembers(fragment);
    }

    private LoggerListFragment injectMembers(LoggerListFragment instance) {
      ExamFragmentFieldSetters.setListener(instance, DaggerApplicationComponent.this.remoteDataSourceProvider.get());
      ExamFragmentFieldSetters.setState(instance, DaggerApplicationComponent.this.sessionRepositoryProvider.get());
      ExamFragmentFieldSetters.setCallback(instance, DaggerApplicationComponent.this.appPreferencesProvider.get());
      ExamFragmentFieldSetters.setSessionManager(instance, DaggerApplicationComponent.this.analyticsTrackerProvider.get());
      ExamFragmentFieldSetters.setTargetActivity(instance, BaseActivityClassFactory.provideActivityClass(DaggerApplicationComponent.this.appComponent));
      ExamFragmentFieldSetters.setErrorListener(instance, DaggerApplicationComponent.this.userPreferencesProvider.get());
      ExamFragmentFieldSetters.setExamController(instance, DaggerApplicationComponent.this.examHelperProvider.get());
      // The LoggerConnectPresenter is built from the same seven values as the ConnectPresenter and
      // WifiPresenter, passed to SettingsFactory.
      GenericFragmentFieldSetters.setViewModel(instance, DaggerApplicationComponent.this.createLoggerListPresenter());
      GenericFragmentFieldSetters.setPresenter(instance, DaggerApplicationComponent.this.getModel());
      GenericFragmentFieldSetters.setProgressListener(instance, ComponentProviderFactory.provide(DaggerApplicationComponent.this.appComponent));
      return instance;
    }
  }

  /**
   * Serves LoginActivity, the one activity that receives a BrowserMatcher.
   */
  private final class LoginActivityInjectorFactory implements LoginActivitySubcomponent.Builder {
    @Override
    public LoginActivitySubcomponent create(LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginActivityInjector(instance);
    }
  }

  private final class LoginActivityInjector implements LoginActivitySubcomponent {
    private LoginActivityInjector(LoginActivity arg) {
    }

    @Override
    public void inject(LoginActivity activity) {
      injectMembers(activity);
    }

    /**
     * Four fields; the first two match TokenActivity's, so both OAuth activities share one
     * AuthorizationService but each gets its own AuthConfiguration call.
     */
    private LoginActivity injectMembers(LoginActivity instance) {
      LoginActivityFieldSetters.setAuthService(instance, DaggerApplicationComponent.this.authStateProvider.get());
      LoginActivityFieldSetters.setAuthState(instance, DaggerApplicationComponent.this.createSurveyListPresenter());
      // The BrowserMatcher is obtained by calling the module method directly rather than through
      // authRequestProvider. That provider is unscoped too, so neither path caches the value.
      LoginActivityFieldSetters.setAuthRequest(instance, AuthServiceConfigFactory.provideBrowserMatcher(DaggerApplicationComponent.this.authModule));
      // Same target-class source as the splash screen, ActivityClassFactory, not the fragments'
      // BaseActivityClassFactory.
      LoginActivityFieldSetters.setTargetActivity(instance, ActivityClassFactory.provideActivityClass(DaggerApplicationComponent.this.appComponent));
      return instance;
    }
  }

  /**
   * Only AppModule can be supplied. The BLE, service and interactor modules are created with their
   * no-argument constructors in build, so they cannot be swapped through this builder.
   */
  private static final class Builder implements UserAppComponent.Builder {
    private AppModule appModule;

    @Override
    public UserAppComponent.Builder module(AppModule appModule) {
      // The interface method delegates here so both entry points share the null check; calling
      // either twice keeps the last module.
      setApplicationComponent(appModule);
      return this;
    }

    public Builder setApplicationComponent(AppModule appModule) {
      // Passing null fails immediately with NullPointerException rather than at build time.
      Preconditions.checkNotNull(appModule);
      this.appModule = appModule;
      return this;
    }

    @Override
    public UserAppComponent build() {
      // checkBuilderRequirement throws IllegalStateException when no AppModule was set, so build
      // cannot produce a component without one.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Each build call creates a separate component with its own DoubleCheck singletons. Two
      // components built this way share no BleClient, CloudService or preferences.
      return new DaggerApplicationComponent(new BleModule(), new ServiceModule(), new InteractorModule(), appModule);
    }
  }

  /**
   * On every call this builds a new fifteen-entry map and a new dispatcher. The empty second map
   * adds no entries keyed by class name, so lookups rely solely on the exact runtime class, and an
   * object of an unlisted class has no factory to use.
   */
  private DispatchingAndroidInjector<Object> dispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(mapInjectorFactories(), Collections.emptyMap());
  }

  /**
   * Entry point for callers: set the AppModule through module, then build.
   */
  public static UserAppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Kept for the per-injection module calls: AppPreferences, the two activity-class sources, the
   * user API client and getModel. The BLE module, by contrast, is used only inside initialize and
   * is not stored.
   */
  private final AppModule appComponent;

  /**
   * After construction this is read only by createSurveyListPresenter and by the BrowserMatcher
   * lookup in the login injector.
   */
  private final ServiceModule authModule;

  /**
   * Passed as the first argument to all eight view-model create methods.
   * createSurveyListPresenter, createUserApiClient and getModel use other modules instead.
   */
  private final InteractorModule interactorModule;

  /**
   * These fifteen fields are assigned in initialize and read by mapInjectorFactories. The class
   * each one serves is fixed by its map key, not by its field or builder name.
   */
  private Provider<UserBaseActivitySubcomponent.Builder> userBaseActivityProvider;
  private Provider<TokenActivitySubcomponent.Builder> injectorProvider;
  private Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;
  private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;
  private Provider<HiddenConfigActivitySubcomponent.Builder> hiddenConfigActivityProvider;
  private Provider<ChildActivitySubcomponent.Builder> aboutFragmentProvider;
  private Provider<FragmentSubcomponent.Builder> builderProvider;
  private Provider<ResultActivitySubcomponent.Builder> chooseOrganizationFragmentProvider;
  private Provider<LauncherActivitySubcomponent.Builder> sessionsListFragmentProvider;
  private Provider<HistoryActivitySubcomponent.Builder> sessionSummaryFragmentProvider;
  private Provider<SettingsActivitySubcomponent.Builder> loggerListFragmentProvider;
  private Provider<ProfileActivitySubcomponent.Builder> baseFragmentProvider;
  private Provider<MainActivitySubcomponent.Builder> settingsFragmentProvider;
  private Provider<ScoreActivitySubcomponent.Builder> loggerUtilsSelectionFragmentProvider;
  private Provider<ExamActivitySubcomponent.Builder> loggerStatusFragmentProvider;
  // Names follow the roles, not the types: appConfigProvider gives AppPreferences,
  // analyticsConfigProvider RemoteConfigSource, appPreferencesProvider AppConstants,
  // authRequestProvider BrowserMatcher, authStateManagerProvider AuthConfiguration, authStateProvider
  // AuthorizationService, accountProvider InternetAvailability, tokenStoreProvider TokenProvider,
  // userStoreProvider ConnectionInfo, sessionRepositoryProvider CloudService,
  // userPreferencesProvider SessionState, analyticsSettingsProvider ManifestSource,
  // localStorageProvider BleStateMachine, responseCacheProvider ScenarioCatalog,
  // remoteDataSourceProvider BleClient, stringProvider the package name, configProvider Version;
  // the user API client is the websocket's ConnectionCallback.Builder.
  private Provider<AppPreferences> appConfigProvider;
  /**
   * RemoteConfigSource singleton; it is needed only to build AppConstants.
   */
  private Provider<RemoteConfigSource> analyticsConfigProvider;
  /**
   * AppConstants singleton, the dependency with the widest reach here. It feeds the OAuth config,
   * ConnectionInfo, CloudService, SessionState, the manifest holder, BleClient, several view
   * models and most injectors.
   */
  private Provider<AppConstants> appPreferencesProvider;
  /**
   * Application singleton. It feeds the OAuth config, the AuthorizationService,
   * InternetAvailability, TokenProvider, CloudService, BleClient and createSurveyListPresenter.
   */
  private Provider<Application> provideApplicationProvider;
  private Provider<BrowserMatcher> authRequestProvider;
  /**
   * Holds the unscoped factory object itself, so every get calls into OauthConfigFactory.
   */
  private Provider<AuthConfiguration> authStateManagerProvider;
  private Provider<AuthorizationService> authStateProvider;
  private Provider<InternetAvailability> accountProvider;
  private Provider<TokenProvider> tokenStoreProvider;
  private Provider<ConnectionInfo> userStoreProvider;
  private Provider<CloudService> sessionRepositoryProvider;
  /**
   * SessionState singleton, built from AppConstants; AnalyticsTracker and most view models depend
   * on it.
   */
  private Provider<SessionState> userPreferencesProvider;
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  private Provider<ExamLookup> examHelperProvider;
  private Provider<IManifestHolder> manifestHolderProvider;
  /**
   * Unscoped, and read only when ManifestRepository is first built.
   */
  private Provider<ManifestSource> analyticsSettingsProvider;
  private Provider<ManifestRepository> manifestRepositoryProvider;
  private Provider<BleStateMachine> localStorageProvider;
  private Provider<ScenarioCatalog> responseCacheProvider;
  private Provider<BleClient> remoteDataSourceProvider;
  private Provider<String> stringProvider;
  private Provider<Version> configProvider;

  /**
   * The module fields are set before initialize runs, although initialize reads only its
   * parameters. The nested injectors and create methods read the fields later, during injection.
   */
  private DaggerApplicationComponent(BleModule bleModuleParam, ServiceModule authModuleParam,
      InteractorModule interactorModuleParam, AppModule appComponentParam) {
    this.appComponent = appComponentParam;
    this.authModule = authModuleParam;
    this.interactorModule = interactorModuleParam;

    initialize(bleModuleParam, authModuleParam, interactorModuleParam, appComponentParam);

  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapInjectorFactories() {
    // The capacity of 15 matches the fifteen put calls below. Registering a new class needs a put
    // here plus a provider field assigned in initialize; a field left unassigned would be null
    // when this map is built.
    MapBuilder mapProviderFactoryBuilder = MapBuilder.newMapBuilder(15);
    mapProviderFactoryBuilder.put(UserBaseActivity.class, userBaseActivityProvider);
    mapProviderFactoryBuilder.put(TokenActivity.class, injectorProvider);
    mapProviderFactoryBuilder.put(LoginActivity.class, loginActivityProvider);
    mapProviderFactoryBuilder.put(SplashScreenActivity.class, splashScreenActivityProvider);
    mapProviderFactoryBuilder.put(HiddenConfigActivity.class, hiddenConfigActivityProvider);
    mapProviderFactoryBuilder.put(AboutFragment.class, aboutFragmentProvider);
    mapProviderFactoryBuilder.put(ContactsFragment.class, builderProvider);
    mapProviderFactoryBuilder.put(ChooseOrganizationFragment.class, chooseOrganizationFragmentProvider);
    mapProviderFactoryBuilder.put(SessionsListFragment.class, sessionsListFragmentProvider);
    mapProviderFactoryBuilder.put(SessionSummaryFragment.class, sessionSummaryFragmentProvider);
    mapProviderFactoryBuilder.put(LoggerListFragment.class, loggerListFragmentProvider);
    mapProviderFactoryBuilder.put(NoLoginFragment.class, baseFragmentProvider);
    mapProviderFactoryBuilder.put(SettingsFragment.class, settingsFragmentProvider);
    mapProviderFactoryBuilder.put(LoggerUtilsSelectionFragment.class, loggerUtilsSelectionFragmentProvider);
    mapProviderFactoryBuilder.put(LoggerStatusFragment.class, loggerStatusFragmentProvider);
    return mapProviderFactoryBuilder.build();
  }

  /**
   * Order matters: each create call receives the current value of the fields it names, so a field
   * must be assigned before any line that passes it. For instance, moving the
   * appPreferencesProvider assignment above analyticsConfigProvider would hand ExamWalletFactory a
   * null provider.
   */
  private void initialize(final BleModule bleModuleParam, final ServiceModule authModuleParam,
      final InteractorModule interactorModuleParam, final AppModule appComponentParam) {
    // Each of these fifteen providers returns a new injector factory on every get, so no
    // subcomponent object outlives a single injection.
    this.userBaseActivityProvider = new Provider<UserBaseActivitySubcomponent.Builder>() {
      @Override
      public UserBaseActivitySubcomponent.Builder get() {
        return new BaseActivityInjectorFactory();
      }
    };
    this.injectorProvider = new Provider<TokenActivitySubcomponent.Builder>() {
      @Override
      public TokenActivitySubcomponent.Builder get() {
        return new TokenActivityInjectorFactory();
      }
    };
    this.loginActivityProvider = new Provider<LoginActivitySubcomponent.Builder>() {
      @Override
      public LoginActivitySubcomponent.Builder get() {
        return new LoginActivityInjectorFactory();
      }
    };
    this.splashScreenActivityProvider = new Provider<SplashScreenActivitySubcomponent.Builder>() {
      @Override
      public SplashScreenActivitySubcomponent.Builder get() {
        return new SplashActivityInjectorFactory();
      }
    };
    this.hiddenConfigActivityProvider = new Provider<HiddenConfigActivitySubcomponent.Builder>() {
      @Override
      public HiddenConfigActivitySubcomponent.Builder get() {
        return new ActivityInjectorFactory();
      }
    };
    this.aboutFragmentProvider = new Provider<ChildActivitySubcomponent.Builder>() {
      @Override
      public ChildActivitySubcomponent.Builder get() {
        return new ProfileFragmentInjectorFactory();
      }
    };
    this.builderProvider = new Provider<FragmentSubcomponent.Builder>() {
      @Override
      public FragmentSubcomponent.Builder get() {
        return new FragmentInjectorFactory();
      }
    };
    this.chooseOrganizationFragmentProvider = new Provider<ResultActivitySubcomponent.Builder>() {
      @Override
      public ResultActivitySubcomponent.Builder get() {
        return new HomeFragmentInjectorFactory();
      }
    };
    this.sessionsListFragmentProvider = new Provider<LauncherActivitySubcomponent.Builder>() {
      @Override
      public LauncherActivitySubcomponent.Builder get() {
        return new SearchFragmentInjectorFactory();
      }
    };
    this.sessionSummaryFragmentProvider = new Provider<HistoryActivitySubcomponent.Builder>() {
      @Override
      public HistoryActivitySubcomponent.Builder get() {
        return new DetailFragmentInjectorFactory();
      }
    };
    this.loggerListFragmentProvider = new Provider<SettingsActivitySubcomponent.Builder>() {
      @Override
      public SettingsActivitySubcomponent.Builder get() {
        return new ListFragmentInjectorFactory();
      }
    };
    this.baseFragmentProvider = new Provider<ProfileActivitySubcomponent.Builder>() {
      @Override
      public ProfileActivitySubcomponent.Builder get() {
        return new ReportFragmentInjectorFactory();
      }
    };
    this.settingsFragmentProvider = new Provider<MainActivitySubcomponent.Builder>() {
      @Override
      public MainActivitySubcomponent.Builder get() {
        return new ScoreFragmentInjectorFactory();
      }
    };
    this.loggerUtilsSelectionFragmentProvider = new Provider<ScoreActivitySubcomponent.Builder>() {
      @Override
      public ScoreActivitySubcomponent.Builder get() {
        return new SettingsFragmentInjectorFactory();
      }
    };
    this.loggerStatusFragmentProvider = new Provider<ExamActivitySubcomponent.Builder>() {
      @Override
      public ExamActivitySubcomponent.Builder get() {
        return new DialogFragmentInjectorFactory();
      }
    };
    // Providers wrapped in DoubleCheck create their value once and reuse it.
    this.appConfigProvider = ComponentProviderFactory.create(appComponentParam);
    // DoubleCheck defers calling the wrapped factory until the first get and synchronizes that
    // first creation, so concurrent first calls still produce one RemoteConfigSource.
    this.analyticsConfigProvider = DoubleCheck.provider(ResourceClientFactory.create(appComponentParam, this.appConfigProvider));
    this.appPreferencesProvider = DoubleCheck.provider(ExamWalletFactory.create(appComponentParam, this.appConfigProvider, this.analyticsConfigProvider));
    // Assigned before any of the auth and BLE providers below, which all take the Application
    // provider.
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationContextFactory.create(appComponentParam));
    // Left unwrapped, unlike most providers here.
    this.authRequestProvider = AuthServiceConfigFactory.create(authModuleParam);
    // Kept in a local typed as the factory so the same object serves both as
    // authStateManagerProvider and as OpenIdClientFactory's dependency. Nothing wraps it in
    // DoubleCheck.
    OauthConfigFactory authStateManagerFactory = OauthConfigFactory.create(authModuleParam,
        this.provideApplicationProvider, this.appPreferencesProvider, this.appConfigProvider);
    this.authStateManagerProvider = authStateManagerFactory;
    // The AuthorizationService singleton depends on the Application, the BrowserMatcher and the
    // AuthConfiguration factory, so all three must be assigned above this line.
    this.authStateProvider = DoubleCheck.provider(OpenIdClientFactory.create(authModuleParam, this.provideApplicationProvider, this.authRequestProvider, authStateManagerFactory));
    this.accountProvider = DoubleCheck.provider(ApiClientFactory.create(authModuleParam, this.provideApplicationProvider));
    // TokenProvider needs the AuthorizationService and InternetAvailability, which is why both
    // providers are assigned first.
    this.tokenStoreProvider = DoubleCheck.provider(TokenStoreFactory.create(authModuleParam, this.provideApplicationProvider, this.authStateProvider, this.accountProvider));
    this.userStoreProvider = DoubleCheck.provider(ExamRepositoryFactory.create(authModuleParam, this.appPreferencesProvider, this.appConfigProvider));
    // The first get of CloudService can cascade into building TokenProvider, the
    // AuthorizationService, its AuthConfiguration, InternetAvailability, AppConstants,
    // ConnectionInfo and the Application.
    this.sessionRepositoryProvider = DoubleCheck.provider(CommonClientFactory.create(authModuleParam, this.provideApplicationProvider, this.tokenStoreProvider, this.appPreferencesProvider, this.userStoreProvider));
    this.userPreferencesProvider = DoubleCheck.provider(ExamSessionFactory.create(appComponentParam, this.appPreferencesProvider));
    // AnalyticsTracker is built from SessionState and the unscoped AppPreferences provider.
    this.analyticsTrackerProvider = DoubleCheck.provider(ExamSyncFactory.create(appComponentParam, this.userPreferencesProvider, this.appConfigProvider));
    this.examHelperProvider = DoubleCheck.provider(ExamConfigFactory.create(appComponentParam));
    // The manifest holder depends only on AppConstants, not on the cloud graph.
    this.manifestHolderProvider = DoubleCheck.provider(ManifestHolderFactory.create(appComponentParam, this.appPreferencesProvider));
    this.analyticsSettingsProvider = ManifestSourceFactory.create(appComponentParam);
    // Assigned after analyticsSettingsProvider, userStoreProvider and sessionRepositoryProvider,
    // which its factory receives.
    this.manifestRepositoryProvider = DoubleCheck.provider(ManifestRepositoryFactory.create(appComponentParam, this.analyticsSettingsProvider, this.userStoreProvider, this.sessionRepositoryProvider, this.appConfigProvider));
    this.localStorageProvider = DoubleCheck.provider(LoggerFactory.create(bleModuleParam));
    // Both BLE-module singletons must exist before BleClient's factory is created on the next
    // line.
    this.responseCacheProvider = DoubleCheck.provider(OauthSessionFactory.create(bleModuleParam));
    // BleClient needs the Application, BleStateMachine, AppConstants and ScenarioCatalog; of the
    // four modules, it draws only on the BLE one.
    this.remoteDataSourceProvider = DoubleCheck.provider(StorageFactory.create(bleModuleParam, this.provideApplicationProvider, this.localStorageProvider, this.appPreferencesProvider, this.responseCacheProvider));
    this.stringProvider = DoubleCheck.provider(ServerUrlFactory.create(appComponentParam));
    // The Version singleton needs only AppModule; the splash injector reads it.
    this.configProvider = DoubleCheck.provider(SettingsProviderFactory.create(appComponentParam));
  }

  /**
   * Used only by the LoggerUtilsSelectionFragment injector. Returns whatever TrackerFactory
   * returns on each call, and this component does not cache it.
   */
  private EmptyPresenter createScoreSummaryPresenter() {
    return TrackerFactory.provide(interactorModule, sessionRepositoryProvider.get(),
        ComponentProviderFactory.provide(appComponent), remoteDataSourceProvider.get(), userPreferencesProvider.get(), examHelperProvider.get());
  }

  /**
   * Used only by the SessionsListFragment injector, with four arguments and no BLE client.
   */
  private SessionDataPresenter createSessionDataViewModel() {
    return ExamDataFactory.provideExamData(interactorModule, sessionRepositoryProvider.get(),
        ComponentProviderFactory.provide(appComponent), userPreferencesProvider.get());
  }

  /**
   * Shared by the Token and Login injectors. It repeats the inputs given to
   * OauthConfigFactory.create in initialize but calls the module method directly, so each call
   * goes back to the module.
   */
  private AuthConfiguration createSurveyListPresenter() {
    return OauthConfigFactory.provideOauthConfig(authModule, provideApplicationProvider.get(),
        appPreferencesProvider.get(), ComponentProviderFactory.provide(appComponent));
  }

  /**
   * Called only from createSessionDataPresenter, so one ConnectionCallback.Builder is requested
   * per SessionSummaryFragment injection.
   */
  private ConnectionCallback.Builder createUserApiClient() {
    return ExamFactory.provide(appComponent, userStoreProvider.get());
  }

  /**
   * Used only by the LoggerStatusFragment injector.
   */
  private DeviceStatusPresenter createWifiStateMachine() {
    return SessionFactory.provide(interactorModule, sessionRepositoryProvider.get(),
        ComponentProviderFactory.provide(appComponent), remoteDataSourceProvider.get(), userPreferencesProvider.get(), examHelperProvider.get());
  }

  /**
   * Used only by the LoggerListFragment injector. Its arguments are the same seven, in the same
   * order, as createSettingsPresenter and createWifiStatusPresenter.
   */
  private LoggerConnectPresenter createLoggerListPresenter() {
    return SettingsFactory.provide(interactorModule, sessionRepositoryProvider.get(),
        ComponentProviderFactory.provide(appComponent), remoteDataSourceProvider.get(), userPreferencesProvider.get(),
        appPreferencesProvider.get(), examHelperProvider.get());
  }

  /**
   * The largest view model here, with ten arguments. It is the only one that takes TokenProvider,
   * InternetAvailability and a user API client, so its first call can pull in the whole auth
   * graph.
   */
  private MetricStreamPresenter createSessionDataPresenter() {
    return ExamServiceFactory.provideExamService(interactorModule, sessionRepositoryProvider.get(),
        ComponentProviderFactory.provide(appComponent), remoteDataSourceProvider.get(), userPreferencesProvider.get(),
        examHelperProvider.get(), appPreferencesProvider.get(), tokenStoreProvider.get(), createUserApiClient(),
        accountProvider.get());
  }

  /**
   * Entry point the application calls on itself; unlike the activities and fragments, it is not
   * looked up through the dispatcher map.
   */
  @Override
  public void inject(UserApplication instance) {
    injectUserApplication(instance);
  }

  /**
   * Three fields. The dispatcher given here has the same fifteen entries as those given to
   * UserBaseActivity but is a separate object.
   */
  private UserApplication injectUserApplication(UserApplication instance) {
    ApplicationInjectors.injectAndroidInjector(instance, dispatchingInjector());
    ApplicationInjectors.injectAppConstants(instance, appPreferencesProvider.get());
    ApplicationInjectors.injectSharedPreferences(instance, ComponentProviderFactory.provide(appComponent));
    return instance;
  }

  /**
   * Used only by the SettingsFragment injector.
   */
  private WifiPresenter createSettingsPresenter() {
    return QuestionBankFactory.provideQuestionBank(interactorModule, sessionRepositoryProvider.get(),
        ComponentProviderFactory.provide(appComponent), remoteDataSourceProvider.get(), userPreferencesProvider.get(),
        appPreferencesProvider.get(), examHelperProvider.get());
  }

  /**
   * Used only by the NoLoginFragment injector.
   */
  private ConnectPresenter createWifiStatusPresenter() {
    return ResultFactory.provide(interactorModule, sessionRepositoryProvider.get(),
        ComponentProviderFactory.provide(appComponent), remoteDataSourceProvider.get(), userPreferencesProvider.get(),
        appPreferencesProvider.get(), examHelperProvider.get());
  }

  /**
   * Used only by the ChooseOrganizationFragment injector. It has the fewest inputs of the eight
   * view-model methods.
   */
  private OrganizationPresenter createMetricStreamPresenter() {
    return ReportFactory.provide(interactorModule, sessionRepositoryProvider.get(),
        ComponentProviderFactory.provide(appComponent));
  }
}
