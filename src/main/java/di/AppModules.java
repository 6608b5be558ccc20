package di;

import achievements.AchievementsRepository;
import achievements.AchievementsRepositoryImpl;
import achievements.ObserveAchievementsUseCase;
import app.achievements.AchievementsApi;
import app.achievements.AchievementService;
import app.ads.AdManager;
import app.ads.AdsManager;
import app.ads.AdsConfigSync;
import app.ads.AnimalAdViewModel;
import app.ads.AnimalAdsProvider;
import ads.ConsentManager;
import app.ads.ElapsedTimer;
import app.ads.GetAnimalAdUseCase;
import app.ads.SlotManager;
import app.analytics.filter.AnalyticsRepository;
import app.analytics.filter.GsonPreferenceStorage;
import app.analytics.filter.LocalDataStore;
import app.analytics.filter.Store;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.SavedStateHandle;
import androidx.preference.PreferenceManager;
import animals.AnimalListBuilder;
import animals.WorldAnimalsLoader;
import app.dino.reward.RewardSharer;
import app.dinosaur.areas.AreaDinoLoader;
import billing2.BillingHandler;
import app.logging.AnalyticsTracker;
import app.logging.LogConfig;
import app.logging.PurchaseDataSource;
import billing.PurchasePreferences;
import app.binding.AndroidResourceProvider;
import app.binding.Navigator;
import binding.NavigatorImpl;
import app.binding.ResourceProvider;
import quizquestions.GetQuizQuestionsUseCase;
import app.callback.Transformer;
import app.callback.DatabaseCircleSource;
import app.callback.PagedDinoRepository;
import kotlin.collections.CollectionsKt;
import com.example.ignacio.dinosaurencyclopedia.hangman.ui.HangmanViewModel;
import com.example.ignacio.dinosaurencyclopedia.home.HomeViewModel;
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.Quiz;
import app.contracts.AnimalRepository;
import app.contracts.DinoAssetLoader;
import app.contracts.PurchaseEventBus;
import app.contracts.WorldsUseCase;
import app.contracts.PeriodRecommender;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import data.CachedAnimalRepository;
import app.contracts.PurchaseEventBusImpl;
import app.image.IImageProcessor;
import app.image.ImageProcessorImpl;
import app.database.DinosaurDatabase;
import melrotra.CanUnlockAction;
import melrotra.MelroTraFetcher;
import melrotra.ResetAreasAction;
import draganddrop.DragAndDropViewModel;
import app.animals.periods.PeriodRecommendationUseCase;
import app.encyclopedia.EncyclopediaViewModel;
import kotlin.jvm.functions.Function2;
import app.ui.circles.GameViewModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import minigames.hangman.model.Difficulty;
import app.lookup.ItemLookup;
import com.example.ignacio.dinosaurencyclopedia.minigames.hangman.domain.GetHangmanAnimalUseCase;
import app.items.ItemDataSource;
import app.items.ItemsRepository;
import java.time.LocalDateTime;
import java.util.List;
import app.json.datetime.DateTimeAdapter;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import app.listeners.ResultListener;
import app.listeners.ResultListenerImpl;
import app.util.LocaleHelper;
import mainui.EmptyStore;
import renvilor.RenviLor;
import app.map.oceanpromo.MapViewModel;
import app.minigames.main.MiniGamesViewModel;
import menu.MenuViewModel;
import app.music.LifecycleConfig;
import app.music.MusicCategory;
import app.music.MusicConfig;
import app.music.MusicLifecycleObserver;
import app.music.DialogViewModel;
import music.MusicTimer;
import app.music.Toggleable;
import musicimpl.MainMusicConfig;
import musicimpl.MinigameMusicConfig;
import musicimpl.MusicTimerImpl;
import musicimpl.PreferenceToggle;
import home.FragmentNavigator;
import home.FragmentNavigatorImpl;
import com.example.ignacio.dinosaurencyclopedia.notification.domain.NotificationRepository;
import notification.scheduler.AlarmScheduler;
import notification.scheduler.NotificationFactory;
import app.conversion.SyncPagesRepository;
import quiz.options.DinoPagingSource;
import quiz.options.RightFirstOptionsUseCase;
import promotion.PromotionRepository;
import app.promotion.AdsRepository;
import app.promotion.ui.Promotion;
import promotionmodel.PromotionScheduler;
import app.promotion.sync.LocalPromotionRepository;
import app.promotion.sync.PlatformDataSource;
import app.promotion.sync.PlatformDataSourceImpl;
import app.promotion.sync.PromotionProvider;
import app.promotion.sync.PromotionDataSource;
import app.promotion.sync.PromotionManager;
import promotion.usecase.NotificationCleanup;
import promotion.usecase.ObservePromotionsUseCase;
import promotionusecase.PromotionDisplayUseCase;
import promotion.usecase.PromotionNotificationUseCase;
import promotion.usecase.NotificationScheduler;
import promotion.usecase.RewardNotifier;
import app.ads.purchase.AdsPurchaseController;
import purchase.AnalyticsTrackerImpl;
import purchase.LogConfigImpl;
import purchase.PurchaseViewModel;
import quiz.presentation.QuizViewModel;
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.CheckNewRecordAndSaveUseCase;
import map.region.RegionProvider;
import app.minigame.result.ClaimableRewardsFlow;
import app.minigame.result.RewardDispatcher;
import rewards.RewardManager;
import score.ScoreViewModel;
import app.rewards.viewmodel.DelayedSignalViewModel;
import app.rewards.viewmodel.RewardsViewModel;
import app.scale.ScaleViewModel;
import app.sidereal.DateRepository;
import app.sidereal.RemoteDataSource;
import config.ConfigFilesUseCase;
import state.SavedStateViewModel;
import flow.sink.FlowEmitter;
import app.stats.PreferenceStatsStore;
import mapdragusecase.GetMapDragDinosaursUseCase;
import app.promotions.GetAvailableWorlds;
import app.promotions.PromotionRepositoryImpl;
import app.promotions.GetEncyclopediaDetailsUseCase;
import worldsdomain.WorldsRepository;
import app.viewmodel.WorldsViewModel;

/**
 * AppModules
 *
 * Módulos de Koin de la aplicación.
 */
public abstract class AppModules {

    // region ---------- Módulos ----------

    private static final Module rewardsModule = ModuleDSLKt.module(false,
            module -> createRewardsModule((Module) module));
    /**
     * Each field passes false to ModuleDSLKt.module, so that module's createdAtStart flag is off.
     * The create method runs inside that call while the class is being initialized, and so do all
     * the registrations. The provider lambdas it registers run later, only when a type is looked
     * up.
     */
    private static final Module hangmanModule = ModuleDSLKt.module(false,
            module -> createHangmanModule((Module) module));
    /**
     * The ads definitions ask for AdManager and AnimalAdsProvider, which only the app module
     * declares, and for DinosaurDatabase from the same module. Resolving any ad use case therefore
     * needs appModule loaded as well as this one.
     */
    private static final Module adsModule = ModuleDSLKt.module(false,
            module -> createAdsModule((Module) module));
    /**
     * BillingHandler's helpers reach outside this module: AdsPurchaseController needs
     * PurchaseEventBus and AnimalAdsProvider from the app module, AnalyticsTrackerImpl needs
     * ResultListener from the analytics module, and PurchasePreferences needs SharedPreferences
     * from the rewards module.
     */
    private static final Module billingModule = ModuleDSLKt.module(false,
            module -> createBillingModule((Module) module));
    private static final Module achievementsModule = ModuleDSLKt.module(false,
            module -> createAchievementsModule((Module) module));
    /**
     * EncyclopediaViewModel needs ObservePromotionsUseCase from the promotions module and
     * ResourceProvider from the app module. Without both loaded, the view model lookup fails when
     * its provider runs, not when the modules are registered.
     */
    private static final Module encyclopediaModule = ModuleDSLKt.module(false,
            module -> createEncyclopediaModule((Module) module));
    /**
     * MenuViewModel here draws on the promotions module for ObservePromotionsUseCase and
     * NotificationCleanup, and on the achievements module for ObserveAchievementsUseCase.
     */
    private static final Module worldsModule = ModuleDSLKt.module(false,
            module -> createWorldsModule((Module) module));
    /**
     * The map definitions take DinosaurDatabase from the app module and ResultListener from the
     * analytics module, so those must be loaded before a MapViewModel is requested.
     */
    private static final Module mapModule = ModuleDSLKt.module(false,
            module -> createMapModule((Module) module));
    /**
     * PromotionManager pulls DateRepository from the ads module and CoroutineScope from the app
     * module. Since PromotionRepository is a dependency of many other modules, this module
     * indirectly ties them to ads and app as well.
     */
    private static final Module promotionsModule = ModuleDSLKt.module(false,
            module -> createPromotionsModule((Module) module));
    /**
     * QuizViewModel needs CheckNewRecordAndSaveUseCase from the app module, RewardDispatcher from
     * the rewards module and ResultListener from the analytics module.
     */
    private static final Module quizModule = ModuleDSLKt.module(false,
            module -> createQuizModule((Module) module));
    private static final Module dragAndDropModule = ModuleDSLKt.module(false,
            module -> createDragAndDropModule((Module) module));
    /**
     * The game graph reaches the app module for DinosaurDatabase, CoroutineScope,
     * PurchaseEventBus, AnimalRepository and CheckNewRecordAndSaveUseCase.
     */
    private static final Module gameModule = ModuleDSLKt.module(false,
            module -> createGameModule((Module) module));
    private static final Module scaleModule = ModuleDSLKt.module(false,
            module -> createScaleModule((Module) module));
    /**
     * GetMapDragDinosaursUseCase asks for AreaDinoLoader, which only mapModule declares, so this
     * module cannot resolve without it.
     */
    private static final Module mapDragModule = ModuleDSLKt.module(false,
            module -> createMapDragModule((Module) module));
    /**
     * PreferenceToggle here needs SharedPreferences, which is declared in the rewards module.
     */
    private static final Module musicModule = ModuleDSLKt.module(false,
            module -> createMusicModule((Module) module));
    /**
     * ResultListener, declared in this module, is requested by view models in the hangman, ads,
     * billing, map, quiz, drag-and-drop, game and scale modules. It is also requested by
     * AnalyticsTrackerImpl.
     */
    private static final Module analyticsModule = ModuleDSLKt.module(false,
            module -> createAnalyticsModule((Module) module));
    private static final Module appModule = ModuleDSLKt.module(false,
            module -> createAppModule((Module) module));

    /**
     * Each getter returns the instance built during class initialization, so repeated calls hand
     * back the same Module object with the same definitions.
     */
    public static final Module getRewardsModule() {
        return rewardsModule;
    }

    public static final Module getHangmanModule() {
        return hangmanModule;
    }

    public static final Module getAdsModule() {
        return adsModule;
    }

    public static final Module getBillingModule() {
        return billingModule;
    }

    public static final Module getAchievementsModule() {
        return achievementsModule;
    }

    public static final Module getEncyclopediaModule() {
        return encyclopediaModule;
    }

    public static final Module getWorldsModule() {
        return worldsModule;
    }

    public static final Module getMapModule() {
        return mapModule;
    }

    public static final Module getPromotionsModule() {
        return promotionsModule;
    }

    public static final Module getQuizModule() {
        return quizModule;
    }

    public static final Module getDragAndDropModule() {
        return dragAndDropModule;
    }

    public static final Module getGameModule() {
        return gameModule;
    }

    public static final Module getScaleModule() {
        return scaleModule;
    }

    public static final Module getMapDragModule() {
        return mapDragModule;
    }

    public static final Module getMusicModule() {
        return musicModule;
    }

    public static final Module getAnalyticsModule() {
        return analyticsModule;
    }

    public static final Module getAppModule() {
        return appModule;
    }

    // endregion

    // region ---------- Recompensas ----------

    private static final Unit createRewardsModule(Module module) {
        // Every definition in this class uses the root scope qualifier. Singletons therefore live
        // as long as the Koin root scope, and a provider's scope.get calls resolve against
        // root-scope definitions.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        // These locals are reassigned for every definition. Each block builds a fresh
        // BeanDefinition and instance factory, so nothing carries over from one registration to
        // the next.
        Function2 definition;
        BeanDefinition beanDefinition;
        SingleInstanceFactory singleInstance;
        FactoryInstanceFactory factoryInstance;

        // The lambda adapts Koin's untyped two-argument definition function to the typed provider
        // method. Koin calls it with the resolving scope and with the parameters passed to that
        // lookup.
        definition = (scope, params) -> provideSharedPreferences((Scope) scope, (ParametersHolder) params);
        // The key is the KClass of the declared type plus the qualifier, which is null here. The
        // empty list means no secondary types, so only a lookup for exactly SharedPreferences
        // reaches this definition, not one for a supertype or an implementation class.
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        // A SingleInstanceFactory runs the definition on the first request and returns that same
        // object on every later request in the root scope.
        singleInstance = new SingleInstanceFactory(beanDefinition);
        // indexPrimaryType is the step that makes the definition findable. It stores the factory
        // in the module under the key made of primary type, qualifier and scope qualifier.
        module.indexPrimaryType(singleInstance);
        // All modules in this class are created with createdAtStart false, so this branch is
        // skipped and the singleton waits for its first lookup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        // The pair mirrors the value Koin's DSL returns for a definition. Nothing reads it;
        // registration is already complete once indexPrimaryType has run.
        new Pair(module, singleInstance);

        // RewardSharer is a singleton, so the instance RewardManager holds is the same one any
        // later lookup returns.
        definition = (scope, params) -> provideRewardSharer((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RewardSharer.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        // RewardManager is a singleton. The ClaimableRewardsFlow, RewardDispatcher,
        // RewardsViewModel and RewardNotifier definitions all receive this one object, however
        // many of them are created.
        definition = (scope, params) -> provideRewardManager((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RewardManager.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        // prepareForCreationAtStart accepts only a SingleInstanceFactory, which is why the factory
        // blocks skip the createdAtStart check altogether.
        definition = (scope, params) -> provideClaimableRewardsFlow((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ClaimableRewardsFlow.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        // A FactoryInstanceFactory runs the provider on every lookup. Each ClaimableRewardsFlow is
        // new, but all of them wrap the single RewardManager.
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideRewardDispatcher((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RewardDispatcher.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // RewardsViewModel is a factory, so each screen gets its own view model while the
        // RewardManager beneath it stays shared.
        definition = (scope, params) -> provideRewardsViewModel((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RewardsViewModel.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideDelayedSignalViewModel((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DelayedSignalViewModel.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);
        // Returning Unit.INSTANCE satisfies the Kotlin function type that module() expects from
        // its declaration lambda.
        return Unit.INSTANCE;
    }

    /**
     * Uses the application's default preferences file. RewardManager, PurchasePreferences,
     * LocalPromotionRepository, PreferenceToggle, PreferenceStatsStore and every
     * GsonPreferenceStorage receive this one object. The billing, promotions, music, analytics and
     * app modules all look it up, so rewardsModule must be loaded whenever they resolve.
     */
    private static final SharedPreferences provideSharedPreferences(Scope scope, ParametersHolder params) {
        return PreferenceManager.getDefaultSharedPreferences(ModuleExtKt.androidApplication(scope));
    }

    /**
     * Built with no arguments; as a singleton it is the same object for RewardManager and any
     * other requester.
     */
    private static final RewardSharer provideRewardSharer(Scope scope, ParametersHolder params) {
        return new RewardSharer();
    }

    /**
     * Draws on four other modules: Store from analytics, PromotionRepository from promotions,
     * AchievementsRepository from achievements and DinosaurDatabase from app. The first lookup
     * therefore also builds the PromotionManager singleton, with the DateRepository from the ads
     * module, and the AchievementsRepository singleton if they do not exist yet.
     */
    private static final RewardManager provideRewardManager(Scope scope, ParametersHolder params) {
        SharedPreferences preferences = (SharedPreferences) scope.get(
                Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        // Store is a factory, so this singleton keeps its own GsonPreferenceStorage and Gson.
        // These are separate from the Store instances other definitions receive, though all of
        // them sit on the same SharedPreferences.
        Store store = (Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null);
        RewardSharer rewardSharer = (RewardSharer) scope.get(Reflection.getOrCreateKotlinClass(RewardSharer.class),
                null, null);
        Application application = ModuleExtKt.androidApplication(scope);
        PromotionRepository promotionRepository = (PromotionRepository) scope.get(
                Reflection.getOrCreateKotlinClass(PromotionRepository.class), null, null);
        AchievementsRepository achievementsRepository = (AchievementsRepository) scope.get(
                Reflection.getOrCreateKotlinClass(AchievementsRepository.class), null, null);
        DinosaurDatabase database = (DinosaurDatabase) scope.get(
                Reflection.getOrCreateKotlinClass(DinosaurDatabase.class), null, null);
        // Arguments go in constructor order, which puts application after the two repositories
        // even though it is fetched before them. Fetch order only decides which singletons get
        // created first.
        return new RewardManager(preferences, store, rewardSharer, promotionRepository, achievementsRepository,
                application, database);
    }

    /**
     * A new flow object per lookup, each wrapping the single RewardManager instance.
     */
    private static final ClaimableRewardsFlow provideClaimableRewardsFlow(Scope scope, ParametersHolder params) {
        return new ClaimableRewardsFlow(
                (RewardManager) scope.get(Reflection.getOrCreateKotlinClass(RewardManager.class), null, null));
    }

    /**
     * Factory over two singletons, RewardManager and AchievementsRepository. RewardsViewModel,
     * HangmanViewModel, QuizViewModel and RenviLor each get their own dispatcher, all pointing at
     * the same pair.
     */
    private static final RewardDispatcher provideRewardDispatcher(Scope scope, ParametersHolder params) {
        return new RewardDispatcher(
                (RewardManager) scope.get(Reflection.getOrCreateKotlinClass(RewardManager.class), null, null),
                (AchievementsRepository) scope.get(Reflection.getOrCreateKotlinClass(AchievementsRepository.class),
                        null, null));
    }

    /**
     * One lookup builds a new CachedAnimalRepository through the AnimalRepository factory, plus a
     * new ClaimableRewardsFlow and a new RewardDispatcher. RewardManager is shared, so the flow
     * and the dispatcher reach the same manager through different wrapper objects.
     */
    private static final RewardsViewModel provideRewardsViewModel(Scope scope, ParametersHolder params) {
        return new RewardsViewModel(
                (AnimalRepository) scope.get(Reflection.getOrCreateKotlinClass(AnimalRepository.class), null, null),
                (RewardManager) scope.get(Reflection.getOrCreateKotlinClass(RewardManager.class), null, null),
                (ClaimableRewardsFlow) scope.get(Reflection.getOrCreateKotlinClass(ClaimableRewardsFlow.class), null,
                        null),
                (RewardDispatcher) scope.get(Reflection.getOrCreateKotlinClass(RewardDispatcher.class), null, null),
                ModuleExtKt.androidApplication(scope));
    }

    /**
     * Takes nothing from the graph; being a factory, each request yields a separate instance.
     */
    private static final DelayedSignalViewModel provideDelayedSignalViewModel(Scope scope, ParametersHolder params) {
        return new DelayedSignalViewModel();
    }

    // endregion

    // region ---------- Ahorcado ----------

    private static final Unit createHangmanModule(Module module) {
        // ItemDataSource and ItemLookup are singletons. GetHangmanAnimalUseCase and HangmanViewModel
        // are factories, so every hangman screen shares the one repository.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Function2 definition;
        BeanDefinition beanDefinition;
        SingleInstanceFactory singleInstance;
        FactoryInstanceFactory factoryInstance;

        definition = (scope, params) -> provideItemDataSource((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ItemDataSource.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        // Registered under the interface ItemLookup only. A lookup by the concrete
        // ItemsRepository class finds no definition.
        definition = (scope, params) -> provideItemsRepository((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ItemLookup.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        definition = (scope, params) -> provideItemsUseCase((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(GetHangmanAnimalUseCase.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // The view model is a factory because it carries a per-game Difficulty parameter. A
        // singleton would be built once with the first difficulty and would return it for every
        // later game.
        definition = (scope, params) -> provideHangmanViewModel((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(HangmanViewModel.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);
        return Unit.INSTANCE;
    }

    /**
     * Reads the unqualified Context, not the localized_context binding. AnimalRepository is a
     * factory, so this singleton keeps the one CachedAnimalRepository created here.
     */
    private static final ItemDataSource provideItemDataSource(Scope scope, ParametersHolder params) {
        return new ItemDataSource((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (AnimalRepository) scope.get(Reflection.getOrCreateKotlinClass(AnimalRepository.class), null, null));
    }

    /**
     * The CoroutineScope is the app-wide supervisor singleton. PurchaseEventBus is the same
     * instance that PagedDinoRepository and AdsPurchaseController receive.
     */
    private static final ItemLookup provideItemsRepository(Scope scope, ParametersHolder params) {
        return new ItemsRepository(
                (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                (PurchaseEventBus) scope.get(Reflection.getOrCreateKotlinClass(PurchaseEventBus.class), null, null),
                (ItemDataSource) scope.get(Reflection.getOrCreateKotlinClass(ItemDataSource.class), null, null));
    }

    /**
     * Gets the ItemLookup singleton, an ItemsRepository, and the ItemDataSource singleton. The
     * repository already holds that same ItemDataSource, so the use case and the repository read
     * from one data source.
     */
    private static final GetHangmanAnimalUseCase provideItemsUseCase(Scope scope, ParametersHolder params) {
        return new GetHangmanAnimalUseCase(
                (ItemLookup) scope.get(Reflection.getOrCreateKotlinClass(ItemLookup.class), null,
                        null),
                (ItemDataSource) scope.get(Reflection.getOrCreateKotlinClass(ItemDataSource.class), null, null));
    }

    /**
     * Callers must pass a Difficulty as the first lookup parameter; elementAt reads it by
     * position, so the lookup fails without it. One call creates ten objects besides the view
     * model and the singletons: GetHangmanAnimalUseCase, CheckNewRecordAndSaveUseCase with its
     * PreferenceStatsStore, RewardDispatcher, and ResultListenerImpl with SyncPagesRepository,
     * AnalyticsRepository, LocalDataStore, GsonPreferenceStorage and Gson.
     */
    private static final HangmanViewModel provideHangmanViewModel(Scope scope, ParametersHolder params) {
        Difficulty difficulty = (Difficulty) params.elementAt(0, Reflection.getOrCreateKotlinClass(Difficulty.class));
        return new HangmanViewModel(difficulty,
                (GetHangmanAnimalUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetHangmanAnimalUseCase.class), null, null),
                (CheckNewRecordAndSaveUseCase) scope.get(
                        Reflection.getOrCreateKotlinClass(CheckNewRecordAndSaveUseCase.class), null, null),
                (RewardDispatcher) scope.get(Reflection.getOrCreateKotlinClass(RewardDispatcher.class), null, null),
                (ResultListener) scope.get(Reflection.getOrCreateKotlinClass(ResultListener.class), null, null));
    }

    // endregion

    // region ---------- Anuncios ----------

    private static final Unit createAdsModule(Module module) {
        // Every definition here is a singleton except AnimalAdViewModel. DateRepository is shared
        // with the promotions graph through PromotionManager and RewardNotifier.
        // ConfigFilesUseCase also needs AdManager, and two definitions need AnimalAdsProvider,
        // both from the app module.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Function2 definition;
        BeanDefinition beanDefinition;
        SingleInstanceFactory singleInstance;
        FactoryInstanceFactory factoryInstance;

        // These blocks register RemoteDataSource, ElapsedTimer, DateRepository and SlotManager
        // before the types that use them. Koin resolves by key at lookup time, though, so block
        // order does not decide which instance a provider receives.
        definition = (scope, params) -> provideRemoteDataSource((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        definition = (scope, params) -> provideElapsedTimer((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ElapsedTimer.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        definition = (scope, params) -> provideDateRepository((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DateRepository.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        definition = (scope, params) -> provideSlotManager((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SlotManager.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        // Registered as ConfigFilesUseCase, the type HomeViewModel asks for. Its provider is
        // provideSiderealAdsCoordinator.
        definition = (scope, params) -> provideSiderealAdsCoordinator((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ConfigFilesUseCase.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        // This block declares GetAnimalAdUseCase, built by provideAnimalAdsProvider; the next
        // block declares AdsConfigSync, built by provideGetAnimalAdUseCase. The key is the
        // declared class, so the provider's method name has no effect on lookup.
        definition = (scope, params) -> provideAnimalAdsProvider((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(GetAnimalAdUseCase.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        definition = (scope, params) -> provideGetAnimalAdUseCase((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AdsConfigSync.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        // AnimalAdViewModel is the one factory in this module. Each screen gets its own view model
        // around the two shared ad singletons.
        definition = (scope, params) -> provideAnimalAdViewModel((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AnimalAdViewModel.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);
        return Unit.INSTANCE;
    }

    /**
     * A no-argument singleton; DateRepository is the only definition in this file that asks for
     * it.
     */
    private static final RemoteDataSource provideRemoteDataSource(Scope scope, ParametersHolder params) {
        return new RemoteDataSource();
    }

    /**
     * SlotManager is the only definition here that requests it. Both are singletons, so one timer
     * serves the whole app.
     */
    private static final ElapsedTimer provideElapsedTimer(Scope scope, ParametersHolder params) {
        return new ElapsedTimer();
    }

    /**
     * Singleton over RemoteDataSource. ConfigFilesUseCase, GetAnimalAdUseCase, AdsConfigSync,
     * PromotionManager and every RewardNotifier receive it, so all of them see one date source.
     */
    private static final DateRepository provideDateRepository(Scope scope, ParametersHolder params) {
        return new DateRepository(
                (RemoteDataSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null));
    }

    /**
     * GetAnimalAdUseCase and AdsConfigSync receive this one SlotManager, so any state it keeps
     * is seen by both.
     */
    private static final SlotManager provideSlotManager(Scope scope, ParametersHolder params) {
        return new SlotManager((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (ElapsedTimer) scope.get(Reflection.getOrCreateKotlinClass(ElapsedTimer.class), null, null));
    }

    /**
     * Pairs the shared DateRepository with the AdManager singleton from the app module. Resolving
     * it builds AdManager, and through it AnimalAdsProvider and the supervisor scope, if they do
     * not exist yet.
     */
    private static final ConfigFilesUseCase provideSiderealAdsCoordinator(Scope scope, ParametersHolder params) {
        return new ConfigFilesUseCase(
                (DateRepository) scope.get(Reflection.getOrCreateKotlinClass(DateRepository.class), null, null),
                (AdManager) scope.get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null));
    }

    /**
     * Fetches dependencies in a different order from the constructor, which takes context,
     * dateRepository, slotManager, the AnimalAdsProvider and then database. Except for Context,
     * every type fetched here is a singleton in this file, so the fetch order changes only
     * creation order.
     */
    private static final GetAnimalAdUseCase provideAnimalAdsProvider(Scope scope, ParametersHolder params) {
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        SlotManager slotManager = (SlotManager) scope.get(Reflection.getOrCreateKotlinClass(SlotManager.class), null,
                null);
        DateRepository dateRepository = (DateRepository) scope.get(
                Reflection.getOrCreateKotlinClass(DateRepository.class), null, null);
        // This local holds the AnimalAdsProvider singleton from the app module.
        AnimalAdsProvider adsConfigSync = (AnimalAdsProvider) scope.get(Reflection.getOrCreateKotlinClass(AnimalAdsProvider.class),
                null, null);
        DinosaurDatabase database = (DinosaurDatabase) scope.get(
                Reflection.getOrCreateKotlinClass(DinosaurDatabase.class), null, null);
        return new GetAnimalAdUseCase(context, dateRepository, slotManager, adsConfigSync, database);
    }

    /**
     * Unlike the other use cases in this file, this one is a singleton. The Context,
     * DateRepository, SlotManager and AnimalAdsProvider it receives are held for the life of the root
     * scope.
     */
    private static final AdsConfigSync provideGetAnimalAdUseCase(Scope scope, ParametersHolder params) {
        // Apart from Context, these are the same singletons GetAnimalAdUseCase receives; that use
        // case also takes DinosaurDatabase.
        return new AdsConfigSync(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (DateRepository) scope.get(Reflection.getOrCreateKotlinClass(DateRepository.class), null, null),
                (SlotManager) scope.get(Reflection.getOrCreateKotlinClass(SlotManager.class), null, null),
                (AnimalAdsProvider) scope.get(Reflection.getOrCreateKotlinClass(AnimalAdsProvider.class), null, null));
    }

    /**
     * Both ad use cases are singletons, so every AnimalAdViewModel shares them. Only the
     * ResultListener chain is new for each view model.
     */
    private static final AnimalAdViewModel provideAnimalAdViewModel(Scope scope, ParametersHolder params) {
        return new AnimalAdViewModel(
                (GetAnimalAdUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAnimalAdUseCase.class), null, null),
                (AdsConfigSync) scope.get(Reflection.getOrCreateKotlinClass(AdsConfigSync.class), null,
                        null),
                (ResultListener) scope.get(Reflection.getOrCreateKotlinClass(ResultListener.class), null, null));
    }

    // endregion

    // region ---------- Compras ----------

    private static final Unit createBillingModule(Module module) {
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Function2 definition;
        BeanDefinition beanDefinition;
        SingleInstanceFactory singleInstance;
        FactoryInstanceFactory factoryInstance;

        // AnalyticsTracker, PurchaseDataSource, LogConfig and PurchasePreferences are factories
        // whose only consumer in this file is the BillingHandler singleton. One of each is
        // therefore created, on the first BillingHandler lookup.
        definition = (scope, params) -> provideAnalyticsTracker((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> providePurchaseDataSource((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PurchaseDataSource.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideLogConfig((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(LogConfig.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> providePurchasePreferences((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PurchasePreferences.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // BillingHandler is a singleton. Every PurchaseViewModel and HomeViewModel works with one
        // handler and with the single set of helpers it was built with.
        definition = (scope, params) -> provideBillingHandler((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(BillingHandler.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        definition = (scope, params) -> providePurchaseViewModel((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);
        return Unit.INSTANCE;
    }

    /**
     * AnalyticsTrackerImpl gets the Application and a fresh ResultListenerImpl, the same kind of
     * chain that each view model receives.
     */
    private static final AnalyticsTracker provideAnalyticsTracker(Scope scope, ParametersHolder params) {
        return new AnalyticsTrackerImpl(ModuleExtKt.androidApplication(scope),
                (ResultListener) scope.get(Reflection.getOrCreateKotlinClass(ResultListener.class), null, null));
    }

    /**
     * Declared as PurchaseDataSource and built as AdsPurchaseController over the shared
     * PurchaseEventBus and AnimalAdsProvider. The controller, ItemsRepository and
     * PagedDinoRepository all hold one PurchaseEventBus instance.
     */
    private static final PurchaseDataSource providePurchaseDataSource(Scope scope, ParametersHolder params) {
        return new AdsPurchaseController(ModuleExtKt.androidApplication(scope),
                (PurchaseEventBus) scope.get(Reflection.getOrCreateKotlinClass(PurchaseEventBus.class), null, null),
                (AnimalAdsProvider) scope.get(Reflection.getOrCreateKotlinClass(AnimalAdsProvider.class), null, null));
    }

    /**
     * Returns a new LogConfigImpl and reads nothing from the graph.
     */
    private static final LogConfig provideLogConfig(Scope scope, ParametersHolder params) {
        return new LogConfigImpl();
    }

    /**
     * Wraps the shared default SharedPreferences, so whatever it stores sits in the same file the
     * rewards and promotions code uses.
     */
    private static final PurchasePreferences providePurchasePreferences(Scope scope, ParametersHolder params) {
        return new PurchasePreferences(
                (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }

    /**
     * Application comes from scope.get rather than androidApplication. The four factories it asks
     * for are each created here and kept inside this singleton for the life of the root scope.
     */
    private static final BillingHandler provideBillingHandler(Scope scope, ParametersHolder params) {
        return new BillingHandler(
                (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (PurchaseDataSource) scope.get(Reflection.getOrCreateKotlinClass(PurchaseDataSource.class), null,
                        null),
                (PurchasePreferences) scope.get(Reflection.getOrCreateKotlinClass(PurchasePreferences.class), null,
                        null),
                (LogConfig) scope.get(Reflection.getOrCreateKotlinClass(LogConfig.class), null, null));
    }

    /**
     * Each PurchaseViewModel shares the one BillingHandler, so anything the handler keeps outlives
     * any single view model.
     */
    private static final PurchaseViewModel providePurchaseViewModel(Scope scope, ParametersHolder params) {
        return new PurchaseViewModel(
                (BillingHandler) scope.get(Reflection.getOrCreateKotlinClass(BillingHandler.class), null, null),
                ModuleExtKt.androidApplication(scope),
                (ResultListener) scope.get(Reflection.getOrCreateKotlinClass(ResultListener.class), null, null));
    }

    // endregion

    // region ---------- Logros ----------

    private static final Unit createAchievementsModule(Module module) {
        // AchievementsApi is the only definition in this file marked for creation at start.
        // Every other singleton here is built on first lookup.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Function2 definition;
        BeanDefinition beanDefinition;
        SingleInstanceFactory singleInstance;
        FactoryInstanceFactory factoryInstance;

        // Se crea siempre al arrancar
        definition = (scope, params) -> provideAchievementsGateway((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AchievementsApi.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        // This call is unconditional, unlike the checks on the other singletons. Koin builds the
        // gateway when it creates eager instances at start, so the AchievementService
        // constructor runs during startup and a failure there shows at launch, not at first use.
        module.prepareForCreationAtStart(singleInstance);
        new Pair(module, singleInstance);

        definition = (scope, params) -> provideAchievementsRepository((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AchievementsRepository.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        // A factory, so each consumer gets its own use case, all of them over the one repository.
        definition = (scope, params) -> provideObserveAchievementsUseCase((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ObserveAchievementsUseCase.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);
        return Unit.INSTANCE;
    }

    /**
     * AchievementService needs only the Application, so creating it at start depends on nothing
     * but the Android context being registered with Koin.
     */
    private static final AchievementsApi provideAchievementsGateway(Scope scope, ParametersHolder params) {
        return new AchievementService(ModuleExtKt.androidApplication(scope));
    }

    /**
     * Singleton shared by RewardManager, RewardDispatcher and AnimalAdsProvider. It keeps the
     * AnimalRepository built for it, and because that definition is a factory, other consumers get
     * different repository instances.
     */
    private static final AchievementsRepository provideAchievementsRepository(Scope scope, ParametersHolder params) {
        // Once eager creation has run, the AchievementsApi lookup returns the instance made at
        // start, so this repository shares it with any other requester.
        return new AchievementsRepositoryImpl(
                (AnimalRepository) scope.get(Reflection.getOrCreateKotlinClass(AnimalRepository.class), null, null),
                (AchievementsApi) scope.get(Reflection.getOrCreateKotlinClass(AchievementsApi.class), null,
                        null));
    }

    /**
     * Each use case is new, while the repository it observes is the shared singleton; in this file
     * MenuViewModel is its only consumer.
     */
    private static final ObserveAchievementsUseCase provideObserveAchievementsUseCase(Scope scope,
            ParametersHolder params) {
        return new ObserveAchievementsUseCase(
                (AchievementsRepository) scope.get(Reflection.getOrCreateKotlinClass(AchievementsRepository.class),
                        null, null));
    }

    // endregion

    // region ---------- Enciclopedia ----------

    private static final Unit createEncyclopediaModule(Module module) {
        // Three definitions in this module declare GetEncyclopediaDetailsUseCase with no name, and
        // each provider delegates to provideAnimalSourceProvider. Whichever one answers a lookup,
        // it returns an object built the same way. The module holds only factories, so no
        // SingleInstanceFactory local is declared.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Function2 definition;
        BeanDefinition beanDefinition;
        FactoryInstanceFactory factoryInstance;

        definition = (scope, params) -> provideAnimalSourceProvider((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(GetEncyclopediaDetailsUseCase.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideAnimalSource((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(GetEncyclopediaDetailsUseCase.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // This block registers PromotionRepositoryImpl, whose provider is
        // provideGetAvailableWorlds.
        definition = (scope, params) -> provideGetAvailableWorlds((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PromotionRepositoryImpl.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideGetEncyclopediaDetailsUseCase((Scope) scope,
                (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(GetEncyclopediaDetailsUseCase.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // A factory, so each encyclopedia screen gets a new view model and a new set of use cases.
        definition = (scope, params) -> provideEncyclopediaViewModel((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(EncyclopediaViewModel.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);
        return Unit.INSTANCE;
    }

    /**
     * Builds the use case from the localized_context Context and the database singleton. That
     * context comes from a factory, so every new use case gets a freshly produced localized
     * context.
     */
    private static final GetEncyclopediaDetailsUseCase provideAnimalSourceProvider(Scope scope, ParametersHolder params) {
        return new GetEncyclopediaDetailsUseCase(animalSourceContext(scope),
                (DinosaurDatabase) scope.get(Reflection.getOrCreateKotlinClass(DinosaurDatabase.class), null, null));
    }

    /**
     * The name must equal the one the app module registers its localized Context under. A lookup
     * with no name reaches the unqualified Context that the rest of this file uses, not the
     * localized one.
     */
    private static final Context animalSourceContext(Scope scope) {
        Qualifier localizedContext = QualifierKt.named("localized_context");
        return (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), localizedContext, null);
    }

    /**
     * Delegates unchanged, so this definition and the first produce identical objects.
     */
    private static final GetEncyclopediaDetailsUseCase provideAnimalSource(Scope scope, ParametersHolder params) {
        return provideAnimalSourceProvider(scope, params);
    }

    /**
     * WorldsRepository is a factory, so each PromotionRepositoryImpl has its own, while
     * PromotionRepository is the shared singleton. The constructor takes them in the opposite
     * order of these lookups.
     */
    private static final PromotionRepositoryImpl provideGetAvailableWorlds(Scope scope, ParametersHolder params) {
        // GetAvailableWorlds is constructed directly, not looked up, so it has no binding. Each
        // PromotionRepositoryImpl gets a new one with its own CachedAnimalRepository.
        GetAvailableWorlds getAvailableWorlds = new GetAvailableWorlds(ModuleExtKt.androidApplication(scope),
                (AnimalRepository) scope.get(Reflection.getOrCreateKotlinClass(AnimalRepository.class), null, null));
        PromotionRepository promotionRepository = (PromotionRepository) scope.get(
                Reflection.getOrCreateKotlinClass(PromotionRepository.class), null, null);
        return new PromotionRepositoryImpl(promotionRepository, getAvailableWorlds);
    }

    /**
     * Also delegates to provideAnimalSourceProvider, the third route to the same construction.
     */
    private static final GetEncyclopediaDetailsUseCase provideGetEncyclopediaDetailsUseCase(Scope scope,
            ParametersHolder params) {
        return provideAnimalSourceProvider(scope, params);
    }

    /**
     * Each view model gets a new PromotionRepositoryImpl, ObservePromotionsUseCase and detail use
     * case. The first two wrap the one PromotionRepository singleton, so both reach the same
     * PromotionManager.
     */
    private static final EncyclopediaViewModel provideEncyclopediaViewModel(Scope scope, ParametersHolder params) {
        return new EncyclopediaViewModel(
                (ResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null),
                (ObservePromotionsUseCase) scope.get(Reflection.getOrCreateKotlinClass(ObservePromotionsUseCase.class),
                        null, null),
                (PromotionRepositoryImpl) scope.get(Reflection.getOrCreateKotlinClass(PromotionRepositoryImpl.class), null,
                        null),
                (GetEncyclopediaDetailsUseCase) scope.get(
                        Reflection.getOrCreateKotlinClass(GetEncyclopediaDetailsUseCase.class), null, null));
    }

    // endregion

    // region ---------- Mundos ----------

    private static final Unit createWorldsModule(Module module) {
        // All three definitions are factories, so each menu or worlds screen gets its own view
        // model and its own WorldsRepository.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Function2 definition;
        BeanDefinition beanDefinition;
        FactoryInstanceFactory factoryInstance;

        definition = (scope, params) -> provideWorldsRepository((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(WorldsRepository.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideWorldsViewModel((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(WorldsViewModel.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideMenuViewModel((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(MenuViewModel.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);
        return Unit.INSTANCE;
    }

    /**
     * Each WorldsRepository holds its own CachedAnimalRepository from the AnimalRepository
     * factory, alongside the Application.
     */
    private static final WorldsRepository provideWorldsRepository(Scope scope, ParametersHolder params) {
        return new WorldsRepository(ModuleExtKt.androidApplication(scope),
                (AnimalRepository) scope.get(Reflection.getOrCreateKotlinClass(AnimalRepository.class), null, null));
    }

    /**
     * One new WorldsRepository per view model; no worlds state is shared between two
     * WorldsViewModel instances through this graph.
     */
    private static final WorldsViewModel provideWorldsViewModel(Scope scope, ParametersHolder params) {
        return new WorldsViewModel(
                (WorldsRepository) scope.get(Reflection.getOrCreateKotlinClass(WorldsRepository.class), null, null));
    }

    /**
     * Reads from the promotions and achievements modules. The NotificationCleanup comes from
     * whichever of the two unnamed NotificationCleanup definitions answers the lookup, and both
     * build the object the same way.
     */
    private static final MenuViewModel provideMenuViewModel(Scope scope, ParametersHolder params) {
        return new MenuViewModel(
                (ObservePromotionsUseCase) scope.get(Reflection.getOrCreateKotlinClass(ObservePromotionsUseCase.class),
                        null, null),
                (NotificationCleanup) scope.get(Reflection.getOrCreateKotlinClass(NotificationCleanup.class), null,
                        null),
                (ObserveAchievementsUseCase) scope.get(
                        Reflection.getOrCreateKotlinClass(ObserveAchievementsUseCase.class), null, null));
    }

    // endregion

    // region ---------- Mapa ----------

    private static final Unit createMapModule(Module module) {
        // AreaDinoLoader and RegionProvider are singletons. The use case, both actions and the
        // view model are factories that all share the one AreaDinoLoader, and the drag-map module
        // reads that same loader through GetMapDragDinosaursUseCase.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Function2 definition;
        BeanDefinition beanDefinition;
        SingleInstanceFactory singleInstance;
        FactoryInstanceFactory factoryInstance;

        definition = (scope, params) -> provideAreaDinoLoader((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AreaDinoLoader.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        // RegionProvider is a singleton built from the unqualified Context alone.
        definition = (scope, params) -> provideRegionProvider((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RegionProvider.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        // PeriodRecommender is registered twice in this file, here and in the drag-and-drop module, so each
        // definition needs its own name to get a separate key. This string must match the one in
        // provideMapViewModel exactly. With the other module's name, the lookup returns the
        // drag-and-drop use case.
        Qualifier dinosaursFromArea = QualifierKt.named("getDinosaursFromAreaUc");
        definition = (scope, params) -> provideGetDinosaursFromArea((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PeriodRecommender.class), dinosaursFromArea, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideCanUnlockAction((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CanUnlockAction.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideResetAreasAction((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ResetAreasAction.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideMapViewModel((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(MapViewModel.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);
        return Unit.INSTANCE;
    }

    /**
     * Takes DinosaurDatabase from the app module, so no part of the map graph resolves without
     * appModule loaded.
     */
    private static final AreaDinoLoader provideAreaDinoLoader(Scope scope, ParametersHolder params) {
        return new AreaDinoLoader(
                (DinosaurDatabase) scope.get(Reflection.getOrCreateKotlinClass(DinosaurDatabase.class), null, null),
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    private static final RegionProvider provideRegionProvider(Scope scope, ParametersHolder params) {
        return new RegionProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Declared as PeriodRecommender, so callers can reach it only by the qualified name. MelroTraFetcher
     * itself has no definition.
     */
    private static final PeriodRecommender provideGetDinosaursFromArea(Scope scope, ParametersHolder params) {
        return new MelroTraFetcher(
                (AreaDinoLoader) scope.get(Reflection.getOrCreateKotlinClass(AreaDinoLoader.class), null, null));
    }

    /**
     * A new action per lookup, always bound to the shared AreaDinoLoader.
     */
    private static final CanUnlockAction provideCanUnlockAction(Scope scope, ParametersHolder params) {
        return new CanUnlockAction(
                (AreaDinoLoader) scope.get(Reflection.getOrCreateKotlinClass(AreaDinoLoader.class), null, null));
    }

    /**
     * Like CanUnlockAction, a factory over the shared loader, so whatever state that loader keeps
     * is common to both actions.
     */
    private static final ResetAreasAction provideResetAreasAction(Scope scope, ParametersHolder params) {
        return new ResetAreasAction(
                (AreaDinoLoader) scope.get(Reflection.getOrCreateKotlinClass(AreaDinoLoader.class), null, null));
    }

    /**
     * Looks up PeriodRecommender by the getDinosaursFromAreaUc name, so it receives a
     * MelroTraFetcher. MapViewModel is a factory, and each instance also gets new CanUnlockAction,
     * ResetAreasAction and ResultListener objects.
     */
    private static final MapViewModel provideMapViewModel(Scope scope, ParametersHolder params) {
        Application application = ModuleExtKt.androidApplication(scope);
        Qualifier dinosaursFromArea = QualifierKt.named("getDinosaursFromAreaUc");
        PeriodRecommender getDinosaursFromArea = (PeriodRecommender) scope.get(Reflection.getOrCreateKotlinClass(PeriodRecommender.class),
                dinosaursFromArea, null);
        CanUnlockAction canUnlockAction = (CanUnlockAction) scope.get(
                Reflection.getOrCreateKotlinClass(CanUnlockAction.class), null, null);
        ResetAreasAction resetAreasAction = (ResetAreasAction) scope.get(
                Reflection.getOrCreateKotlinClass(ResetAreasAction.class), null, null);
        ResultListener resultListener = (ResultListener) scope.get(
                Reflection.getOrCreateKotlinClass(ResultListener.class), null, null);
        return new MapViewModel(application, getDinosaursFromArea, canUnlockAction, resetAreasAction, resultListener);
    }

    // endregion

    // region ---------- Promociones ----------

    private static final Unit createPromotionsModule(Module module) {
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Function2 definition;
        BeanDefinition beanDefinition;
        SingleInstanceFactory singleInstance;
        FactoryInstanceFactory factoryInstance;

        // PromotionRepository is the only singleton in this module. Each of the other definitions
        // creates a new object on every lookup, unless a singleton consumer keeps the one made for
        // it.
        definition = (scope, params) -> provideNotificationFactory((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(NotificationFactory.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideAlarmScheduler((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AlarmScheduler.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // NotificationRepository is declared here but built as
        // notification.scheduler.NotificationScheduler.
        definition = (scope, params) -> provideNotificationRepository((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> providePlatformDataSource((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PlatformDataSource.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> providePromotionConfigSource((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PromotionProvider.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> providePromotionDataSource((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PromotionDataSource.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // Every definition in the file that asks for PromotionRepository receives this one
        // PromotionManager.
        definition = (scope, params) -> providePromotionRepository((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PromotionRepository.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        definition = (scope, params) -> provideRewardNotifier((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RewardNotifier.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideObservePromotionsUseCase((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ObservePromotionsUseCase.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // Registered as the promotion.usecase NotificationScheduler, with
        // providePromotionStatusUseCase as its provider.
        definition = (scope, params) -> providePromotionStatusUseCase((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(NotificationScheduler.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // NotificationCleanup is declared here and again two blocks below, with the same class and
        // no name. Both providers construct a NotificationCleanup from the same two lookups.
        definition = (scope, params) -> provideNotificationScheduler((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(NotificationCleanup.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> providePromotionNotificationUseCase((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PromotionNotificationUseCase.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> providePromotionDisplayUseCase((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PromotionDisplayUseCase.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideNotificationCleanup((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(NotificationCleanup.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // Declared as AdsRepository and built by providePromotionDetailViewModel, which expects a
        // Promotion parameter at lookup.
        definition = (scope, params) -> providePromotionDetailViewModel((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AdsRepository.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);
        return Unit.INSTANCE;
    }

    /**
     * Wraps the unqualified Context; as a factory, each NotificationRepository receives its own.
     */
    private static final NotificationFactory provideNotificationFactory(Scope scope, ParametersHolder params) {
        return new NotificationFactory(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * New on every lookup; NotificationRepository is the only consumer in this file.
     */
    private static final AlarmScheduler provideAlarmScheduler(Scope scope, ParametersHolder params) {
        return new AlarmScheduler((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * One call builds five objects: the returned scheduler, an AlarmScheduler, a
     * NotificationFactory, a GsonPreferenceStorage and its Gson. The lookups run in a different
     * order from the constructor's, which takes factory, store, alarm scheduler and then context.
     */
    private static final NotificationRepository provideNotificationRepository(Scope scope, ParametersHolder params) {
        AlarmScheduler alarmScheduler = (AlarmScheduler) scope.get(
                Reflection.getOrCreateKotlinClass(AlarmScheduler.class), null, null);
        Store store = (Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null);
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        NotificationFactory notificationFactory = (NotificationFactory) scope.get(
                Reflection.getOrCreateKotlinClass(NotificationFactory.class), null, null);
        // The fully qualified name is needed because the simple name NotificationScheduler in this
        // file refers to the imported promotion.usecase class.
        return new notification.scheduler.NotificationScheduler(notificationFactory, store, alarmScheduler, context);
    }

    /**
     * Declared as PlatformDataSource, built as PlatformDataSourceImpl from the unqualified
     * Context; PromotionManager is its only consumer in this file.
     */
    private static final PlatformDataSource providePlatformDataSource(Scope scope, ParametersHolder params) {
        return new PlatformDataSourceImpl(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * PromotionProvider keeps its own Store instance, separate from the one
     * LocalPromotionRepository receives, though both wrap the default preferences.
     */
    private static final PromotionProvider providePromotionConfigSource(Scope scope, ParametersHolder params) {
        return new PromotionProvider((Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null));
    }

    /**
     * One lookup makes two GsonPreferenceStorage objects, each with its own Gson: one passed
     * directly and one inside the new PromotionProvider. Both sit on the shared SharedPreferences.
     */
    private static final PromotionDataSource providePromotionDataSource(Scope scope, ParametersHolder params) {
        return new LocalPromotionRepository(
                (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                (PromotionProvider) scope.get(Reflection.getOrCreateKotlinClass(PromotionProvider.class), null,
                        null),
                (Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null));
    }

    /**
     * Built once, this singleton keeps the PromotionDataSource and PlatformDataSource created for
     * it. It shares the DateRepository from the ads module and the supervisor CoroutineScope.
     */
    private static final PromotionRepository providePromotionRepository(Scope scope, ParametersHolder params) {
        return new PromotionManager(
                (PromotionDataSource) scope.get(Reflection.getOrCreateKotlinClass(PromotionDataSource.class), null,
                        null),
                (PlatformDataSource) scope.get(Reflection.getOrCreateKotlinClass(PlatformDataSource.class), null,
                        null),
                (DateRepository) scope.get(Reflection.getOrCreateKotlinClass(DateRepository.class), null, null),
                (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
    }

    /**
     * All three arguments are singletons, so one RewardNotifier differs from another only as a
     * wrapper; HomeViewModel receives a new one per lookup.
     */
    private static final RewardNotifier provideRewardNotifier(Scope scope, ParametersHolder params) {
        return new RewardNotifier(
                (PromotionRepository) scope.get(Reflection.getOrCreateKotlinClass(PromotionRepository.class), null,
                        null),
                (RewardManager) scope.get(Reflection.getOrCreateKotlinClass(RewardManager.class), null, null),
                (DateRepository) scope.get(Reflection.getOrCreateKotlinClass(DateRepository.class), null, null));
    }

    /**
     * Wraps the shared PromotionRepository; EncyclopediaViewModel and MenuViewModel each get their
     * own use case.
     */
    private static final ObservePromotionsUseCase provideObservePromotionsUseCase(Scope scope,
            ParametersHolder params) {
        return new ObservePromotionsUseCase(
                (PromotionRepository) scope.get(Reflection.getOrCreateKotlinClass(PromotionRepository.class), null,
                        null));
    }

    /**
     * Each status use case gets a new NotificationCleanup, and through it a new
     * NotificationRepository, while PromotionRepository is shared.
     */
    private static final NotificationScheduler providePromotionStatusUseCase(Scope scope, ParametersHolder params) {
        return new NotificationScheduler(
                (PromotionRepository) scope.get(Reflection.getOrCreateKotlinClass(PromotionRepository.class), null,
                        null),
                (NotificationCleanup) scope.get(Reflection.getOrCreateKotlinClass(NotificationCleanup.class), null,
                        null));
    }

    /**
     * Builds the same NotificationCleanup as provideNotificationCleanup, from the shared
     * PromotionRepository and a new NotificationRepository.
     */
    private static final NotificationCleanup provideNotificationScheduler(Scope scope, ParametersHolder params) {
        return new NotificationCleanup(
                (PromotionRepository) scope.get(Reflection.getOrCreateKotlinClass(PromotionRepository.class), null,
                        null),
                (NotificationRepository) scope.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class),
                        null, null));
    }

    /**
     * Each use case pairs the shared PromotionRepository with a new NotificationCleanup.
     * AdsRepository and the PromotionScheduler singleton are its consumers in this file.
     */
    private static final PromotionNotificationUseCase providePromotionNotificationUseCase(Scope scope,
            ParametersHolder params) {
        return new PromotionNotificationUseCase(
                (PromotionRepository) scope.get(Reflection.getOrCreateKotlinClass(PromotionRepository.class), null,
                        null),
                (NotificationCleanup) scope.get(Reflection.getOrCreateKotlinClass(NotificationCleanup.class), null,
                        null));
    }

    /**
     * A factory over the shared PromotionRepository alone.
     */
    private static final PromotionDisplayUseCase providePromotionDisplayUseCase(Scope scope,
            ParametersHolder params) {
        return new PromotionDisplayUseCase(
                (PromotionRepository) scope.get(Reflection.getOrCreateKotlinClass(PromotionRepository.class), null,
                        null));
    }

    /**
     * The second builder for NotificationCleanup. Every call makes a new NotificationRepository,
     * and with it a new AlarmScheduler, NotificationFactory and Store.
     */
    private static final NotificationCleanup provideNotificationCleanup(Scope scope, ParametersHolder params) {
        return new NotificationCleanup(
                (PromotionRepository) scope.get(Reflection.getOrCreateKotlinClass(PromotionRepository.class), null,
                        null),
                (NotificationRepository) scope.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class),
                        null, null));
    }

    /**
     * The caller passes the Promotion as the first lookup parameter and the rest comes from the
     * graph. The result holds that promotion together with the shared PromotionRepository and a
     * new PromotionNotificationUseCase.
     */
    private static final AdsRepository providePromotionDetailViewModel(Scope scope,
            ParametersHolder params) {
        Promotion promotion = (Promotion) params.elementAt(0, Reflection.getOrCreateKotlinClass(Promotion.class));
        return new AdsRepository(promotion,
                (PromotionRepository) scope.get(Reflection.getOrCreateKotlinClass(PromotionRepository.class), null,
                        null),
                (PromotionNotificationUseCase) scope.get(
                        Reflection.getOrCreateKotlinClass(PromotionNotificationUseCase.class), null, null));
    }

    // endregion

    // region ---------- Quiz ----------

    private static final Unit createQuizModule(Module module) {
        // Both definitions are factories, so each quiz screen has its own GetQuizQuestionsUseCase.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Function2 definition;
        BeanDefinition beanDefinition;
        FactoryInstanceFactory factoryInstance;

        definition = (scope, params) -> provideAnimalCatalog((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(GetQuizQuestionsUseCase.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // A factory because each quiz screen passes its own Quiz; a singleton would keep the first
        // quiz for every later lookup.
        definition = (scope, params) -> provideQuizViewModel((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(QuizViewModel.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);
        return Unit.INSTANCE;
    }

    /**
     * GetQuizQuestionsUseCase has no graph dependencies.
     */
    private static final GetQuizQuestionsUseCase provideAnimalCatalog(Scope scope, ParametersHolder params) {
        return new GetQuizQuestionsUseCase();
    }

    /**
     * Expects a Quiz as the first lookup parameter, read by position; everything else comes from
     * the graph.
     */
    private static final QuizViewModel provideQuizViewModel(Scope scope, ParametersHolder params) {
        Quiz quiz = (Quiz) params.elementAt(0, Reflection.getOrCreateKotlinClass(Quiz.class));
        GetQuizQuestionsUseCase animalCatalog = (GetQuizQuestionsUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetQuizQuestionsUseCase.class),
                null, null);
        CheckNewRecordAndSaveUseCase checkNewRecord = (CheckNewRecordAndSaveUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(CheckNewRecordAndSaveUseCase.class), null, null);
        RewardDispatcher rewardDispatcher = (RewardDispatcher) scope.get(
                Reflection.getOrCreateKotlinClass(RewardDispatcher.class), null, null);
        Application application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null,
                null);
        ResultListener resultListener = (ResultListener) scope.get(
                Reflection.getOrCreateKotlinClass(ResultListener.class), null, null);
        // The constructor takes quiz and application before the use cases, unlike the fetch order
        // above.
        return new QuizViewModel(quiz, application, animalCatalog, checkNewRecord, rewardDispatcher, resultListener);
    }

    // endregion

    // region ---------- Arrastrar y soltar ----------

    private static final Unit createDragAndDropModule(Module module) {
        // Must match the name used in provideDragAndDropViewModel. It also keeps this PeriodRecommender on a
        // key separate from the map module's getDinosaursFromAreaUc definition.
        Qualifier dragAndDropWorlds = QualifierKt.named("GetDragAndDropWorldsUc");
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Function2 definition;
        BeanDefinition beanDefinition;
        FactoryInstanceFactory factoryInstance;

        definition = (scope, params) -> provideGetDragAndDropWorlds((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PeriodRecommender.class), dragAndDropWorlds, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // The view model resolves the named recommender itself, so callers ask for
        // DragAndDropViewModel with no name.
        definition = (scope, params) -> provideDragAndDropViewModel((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DragAndDropViewModel.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);
        return Unit.INSTANCE;
    }

    /**
     * Declared as PeriodRecommender, so PeriodRecommendationUseCase is reachable only through the
     * GetDragAndDropWorldsUc name.
     */
    private static final PeriodRecommender provideGetDragAndDropWorlds(Scope scope, ParametersHolder params) {
        return new PeriodRecommendationUseCase(
                (AnimalRepository) scope.get(Reflection.getOrCreateKotlinClass(AnimalRepository.class), null, null));
    }

    /**
     * Requests PeriodRecommender by GetDragAndDropWorldsUc, so it receives a
     * PeriodRecommendationUseCase with its own CachedAnimalRepository. The other three
     * dependencies are factories too, so all four are new for each view model.
     */
    private static final DragAndDropViewModel provideDragAndDropViewModel(Scope scope, ParametersHolder params) {
        Qualifier dragAndDropWorlds = QualifierKt.named("GetDragAndDropWorldsUc");
        PeriodRecommender getDragAndDropWorlds = (PeriodRecommender) scope.get(Reflection.getOrCreateKotlinClass(PeriodRecommender.class),
                dragAndDropWorlds, null);
        CheckNewRecordAndSaveUseCase checkNewRecord = (CheckNewRecordAndSaveUseCase) scope.get(
                Reflection.getOrCreateKotlinClass(CheckNewRecordAndSaveUseCase.class), null, null);
        ResultListener resultListener = (ResultListener) scope.get(
                Reflection.getOrCreateKotlinClass(ResultListener.class), null, null);
        ResourceProvider resourceProvider = (ResourceProvider) scope.get(
                Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
        return new DragAndDropViewModel(getDragAndDropWorlds, checkNewRecord, resultListener, resourceProvider);
    }

    // endregion

    // region ---------- Juego ----------

    private static final Unit createGameModule(Module module) {
        // DinoPagingSource is a singleton, so every RightFirstOptionsUseCase and GameViewModel
        // shares one paging source. Transformer is a factory, but in this file only that
        // singleton requests it, so one instance is built.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Function2 definition;
        BeanDefinition beanDefinition;
        SingleInstanceFactory singleInstance;
        FactoryInstanceFactory factoryInstance;

        // Declared as Transformer and built as DatabaseCircleSource by
        // provideDatabaseCircleSource.
        definition = (scope, params) -> provideDatabaseCircleSource((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(Transformer.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideDinoPagingSource((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DinoPagingSource.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        definition = (scope, params) -> provideRightFirstOptionsUseCase((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RightFirstOptionsUseCase.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideGameViewModel((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(GameViewModel.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);
        return Unit.INSTANCE;
    }

    /**
     * Reads the database singleton; as a factory it yields a new DatabaseCircleSource per request.
     */
    private static final Transformer provideDatabaseCircleSource(Scope scope, ParametersHolder params) {
        return new DatabaseCircleSource(
                (DinosaurDatabase) scope.get(Reflection.getOrCreateKotlinClass(DinosaurDatabase.class), null, null));
    }

    /**
     * Registered as DinoPagingSource but built as PagedDinoRepository. It keeps the
     * Transformer and AnimalRepository created for it. PurchaseEventBus and CoroutineScope
     * are the app-wide singletons.
     */
    private static final DinoPagingSource provideDinoPagingSource(Scope scope, ParametersHolder params) {
        CoroutineScope coroutineScope = (CoroutineScope) scope.get(
                Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
        PurchaseEventBus contentRepository = (PurchaseEventBus) scope.get(
                Reflection.getOrCreateKotlinClass(PurchaseEventBus.class), null, null);
        Transformer circleSource = (Transformer) scope.get(
                Reflection.getOrCreateKotlinClass(Transformer.class), null, null);
        AnimalRepository dinoDataSource = (AnimalRepository) scope.get(
                Reflection.getOrCreateKotlinClass(AnimalRepository.class), null, null);
        // The constructor takes the AnimalRepository before the Transformer, the reverse of the
        // fetch order above.
        return new PagedDinoRepository(coroutineScope, contentRepository, dinoDataSource, circleSource);
    }

    /**
     * New per lookup; GameViewModel is its only consumer in this file.
     */
    private static final RightFirstOptionsUseCase provideRightFirstOptionsUseCase(Scope scope,
            ParametersHolder params) {
        return new RightFirstOptionsUseCase(
                (DinoPagingSource) scope.get(Reflection.getOrCreateKotlinClass(DinoPagingSource.class), null, null));
    }

    /**
     * Each game view model gets its own use case, CheckNewRecordAndSaveUseCase and ResultListener;
     * only the DinoPagingSource behind the use case is shared.
     */
    private static final GameViewModel provideGameViewModel(Scope scope, ParametersHolder params) {
        return new GameViewModel(
                (RightFirstOptionsUseCase) scope.get(Reflection.getOrCreateKotlinClass(RightFirstOptionsUseCase.class),
                        null, null),
                (CheckNewRecordAndSaveUseCase) scope.get(
                        Reflection.getOrCreateKotlinClass(CheckNewRecordAndSaveUseCase.class), null, null),
                (ResultListener) scope.get(Reflection.getOrCreateKotlinClass(ResultListener.class), null, null));
    }

    // endregion

    // region ---------- Escala ----------

    private static final Unit createScaleModule(Module module) {
        // All three definitions are factories, so each ScaleViewModel gets new helpers built from
        // scratch.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Function2 definition;
        BeanDefinition beanDefinition;
        FactoryInstanceFactory factoryInstance;

        definition = (scope, params) -> provideAnimalListBuilder((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AnimalListBuilder.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideWorldAnimalsLoader((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(WorldAnimalsLoader.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideScaleViewModel((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ScaleViewModel.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);
        return Unit.INSTANCE;
    }

    /**
     * Each builder gets its own CachedAnimalRepository from the AnimalRepository factory.
     */
    private static final AnimalListBuilder provideAnimalListBuilder(Scope scope, ParametersHolder params) {
        return new AnimalListBuilder(
                (AnimalRepository) scope.get(Reflection.getOrCreateKotlinClass(AnimalRepository.class), null, null));
    }

    /**
     * Same pattern as AnimalListBuilder: one new CachedAnimalRepository per loader.
     */
    private static final WorldAnimalsLoader provideWorldAnimalsLoader(Scope scope, ParametersHolder params) {
        return new WorldAnimalsLoader(
                (AnimalRepository) scope.get(Reflection.getOrCreateKotlinClass(AnimalRepository.class), null, null));
    }

    /**
     * One ScaleViewModel lookup builds three CachedAnimalRepository instances, each with its own
     * CachedAnimalRepository: one each for WorldsUseCase, WorldAnimalsLoader and
     * AnimalListBuilder. Nothing held in memory by one repository is visible to the other two.
     */
    private static final ScaleViewModel provideScaleViewModel(Scope scope, ParametersHolder params) {
        return new ScaleViewModel(
                (ResultListener) scope.get(Reflection.getOrCreateKotlinClass(ResultListener.class), null, null),
                (WorldsUseCase) scope.get(Reflection.getOrCreateKotlinClass(WorldsUseCase.class), null, null),
                (WorldAnimalsLoader) scope.get(Reflection.getOrCreateKotlinClass(WorldAnimalsLoader.class), null,
                        null),
                (AnimalListBuilder) scope.get(Reflection.getOrCreateKotlinClass(AnimalListBuilder.class), null, null),
                ModuleExtKt.androidApplication(scope));
    }

    // endregion

    // region ---------- Mapa de arrastre ----------

    private static final Unit createMapDragModule(Module module) {
        // GetMapDragDinosaursUseCase reads the AreaDinoLoader singleton from the map module, so the map and
        // drag-map screens share one loader.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Function2 definition;
        BeanDefinition beanDefinition;
        FactoryInstanceFactory factoryInstance;

        definition = (scope, params) -> provideDinosaursUseCase((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(GetMapDragDinosaursUseCase.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // RenviLor is a factory, so callers get a new one per lookup.
        definition = (scope, params) -> provideRenviLor((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RenviLor.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);
        return Unit.INSTANCE;
    }

    /**
     * A new use case per lookup over the map module's AreaDinoLoader singleton.
     */
    private static final GetMapDragDinosaursUseCase provideDinosaursUseCase(Scope scope, ParametersHolder params) {
        return new GetMapDragDinosaursUseCase(
                (AreaDinoLoader) scope.get(Reflection.getOrCreateKotlinClass(AreaDinoLoader.class), null, null));
    }

    /**
     * Each RenviLor gets a new GetMapDragDinosaursUseCase, CheckNewRecordAndSaveUseCase,
     * RewardDispatcher and ResourceProvider. These reach the shared AreaDinoLoader, RewardManager
     * and AchievementsRepository singletons.
     */
    private static final RenviLor provideRenviLor(Scope scope, ParametersHolder params) {
        return new RenviLor(
                (GetMapDragDinosaursUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetMapDragDinosaursUseCase.class), null, null),
                (CheckNewRecordAndSaveUseCase) scope.get(
                        Reflection.getOrCreateKotlinClass(CheckNewRecordAndSaveUseCase.class), null, null),
                (RewardDispatcher) scope.get(Reflection.getOrCreateKotlinClass(RewardDispatcher.class), null, null),
                (ResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null));
    }

    // endregion

    // region ---------- Música ----------

    private static final Unit createMusicModule(Module module) {
        // DialogViewModel is the only singleton. The timer and toggle are factories, but in this file
        // only DialogViewModel asks for them, so each is built once. MusicConfig appears twice, and
        // without the two names both definitions would fall on one key.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Function2 definition;
        BeanDefinition beanDefinition;
        SingleInstanceFactory singleInstance;
        FactoryInstanceFactory factoryInstance;

        definition = (scope, params) -> provideMusicTimer((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(MusicTimer.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideToggleable((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(Toggleable.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // MAIN_MUSIC_CONFIG is the name provideMusicPlayer uses for its lookup; the two strings
        // must match exactly.
        Qualifier mainMusicConfig = QualifierKt.named("MAIN_MUSIC_CONFIG");
        definition = (scope, params) -> provideMainMusicConfig((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(MusicConfig.class), mainMusicConfig, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // MG_MUSIC_CONFIG gives the minigame config its own key beside the main one.
        Qualifier minigameMusicConfig = QualifierKt.named("MG_MUSIC_CONFIG");
        definition = (scope, params) -> provideMinigameMusicConfig((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(MusicConfig.class), minigameMusicConfig, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // Every MusicLifecycleObserver receives this one DialogViewModel, so all observers talk to
        // a single object.
        definition = (scope, params) -> provideMusicPlayer((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DialogViewModel.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        // A factory because each observer is created with its own LifecycleConfig and MusicConfig
        // parameters.
        definition = (scope, params) -> provideMusicLifecycleObserver((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(MusicLifecycleObserver.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);
        return Unit.INSTANCE;
    }

    /**
     * A new MusicTimerImpl over the Application on each request.
     */
    private static final MusicTimer provideMusicTimer(Scope scope, ParametersHolder params) {
        return new MusicTimerImpl(ModuleExtKt.androidApplication(scope));
    }

    /**
     * PreferenceToggle reads the shared default SharedPreferences, so whatever it stores lives in
     * the same preferences file as the other stores here.
     */
    private static final Toggleable provideToggleable(Scope scope, ParametersHolder params) {
        return new PreferenceToggle(
                (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }

    private static final MusicConfig provideMainMusicConfig(Scope scope, ParametersHolder params) {
        return new MainMusicConfig();
    }

    private static final MusicConfig provideMinigameMusicConfig(Scope scope, ParametersHolder params) {
        return new MinigameMusicConfig();
    }

    /**
     * As a singleton, this runs once. The category list is fixed at Background then Effect, and
     * the view model always gets the MAIN_MUSIC_CONFIG config.
     */
    private static final DialogViewModel provideMusicPlayer(Scope scope, ParametersHolder params) {
        List categories = CollectionsKt.listOf(
                new MusicCategory[]{MusicCategory.Background.INSTANCE, MusicCategory.Effect.INSTANCE});
        MusicTimer musicTimer = (MusicTimer) scope.get(Reflection.getOrCreateKotlinClass(MusicTimer.class), null,
                null);
        Application application = ModuleExtKt.androidApplication(scope);
        Toggleable toggleable = (Toggleable) scope.get(Reflection.getOrCreateKotlinClass(Toggleable.class), null,
                null);
        MusicConfig musicConfig = (MusicConfig) scope.get(Reflection.getOrCreateKotlinClass(MusicConfig.class),
                QualifierKt.named("MAIN_MUSIC_CONFIG"), null);
        return new DialogViewModel(categories, musicConfig, application, toggleable);
    }

    /**
     * Callers pass two parameters, a LifecycleConfig at index 0 and a MusicConfig at index 1. The
     * config comes from the caller rather than from a named binding, so the caller decides which
     * MusicConfig this observer uses.
     */
    private static final MusicLifecycleObserver provideMusicLifecycleObserver(Scope scope, ParametersHolder params) {
        LifecycleConfig lifecycleConfig = (LifecycleConfig) params.elementAt(0,
                Reflection.getOrCreateKotlinClass(LifecycleConfig.class));
        MusicConfig musicConfig = (MusicConfig) params.elementAt(1,
                Reflection.getOrCreateKotlinClass(MusicConfig.class));
        // Every observer shares the one DialogViewModel, while the lifecycle and music configs
        // differ per observer as passed in.
        return new MusicLifecycleObserver(
                (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
                lifecycleConfig,
                (DialogViewModel) scope.get(Reflection.getOrCreateKotlinClass(DialogViewModel.class), null, null),
                musicConfig);
    }

    // endregion

    // region ---------- Analítica ----------

    private static final Unit createAnalyticsModule(Module module) {
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Function2 definition;
        BeanDefinition beanDefinition;
        FactoryInstanceFactory factoryInstance;

        // Every definition here is a factory, so a ResultListener lookup builds six new objects
        // each time: ResultListenerImpl, SyncPagesRepository, AnalyticsRepository, LocalDataStore,
        // GsonPreferenceStorage and Gson. Only SharedPreferences and the CoroutineScope are
        // shared.
        definition = (scope, params) -> provideGson((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(Gson.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideStore((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(Store.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideLocalDataStore((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(LocalDataStore.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideAnalyticsRepository((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AnalyticsRepository.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideSyncPagesRepository((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SyncPagesRepository.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // ResultListener is a factory, so analytics listeners are not shared between view models;
        // only the supervisor scope and the preferences beneath them are.
        definition = (scope, params) -> provideResultListener((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ResultListener.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);
        return Unit.INSTANCE;
    }

    /**
     * Registers DateTimeAdapter for LocalDateTime so stores can serialize those values. Other
     * types fall back to Gson's default handling, and each lookup returns a new Gson.
     */
    private static final Gson provideGson(Scope scope, ParametersHolder params) {
        return new GsonBuilder().registerTypeAdapter(LocalDateTime.class, new DateTimeAdapter()).create();
    }

    /**
     * Declared as Store and built as GsonPreferenceStorage over the shared preferences and a new
     * Gson.
     */
    private static final Store provideStore(Scope scope, ParametersHolder params) {
        return new GsonPreferenceStorage(
                (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }

    /**
     * Each LocalDataStore gets its own new Store.
     */
    private static final LocalDataStore provideLocalDataStore(Scope scope, ParametersHolder params) {
        return new LocalDataStore((Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null));
    }

    /**
     * Takes the Application and a new LocalDataStore.
     */
    private static final AnalyticsRepository provideAnalyticsRepository(Scope scope, ParametersHolder params) {
        return new AnalyticsRepository(ModuleExtKt.androidApplication(scope),
                (LocalDataStore) scope.get(Reflection.getOrCreateKotlinClass(LocalDataStore.class), null, null));
    }

    private static final SyncPagesRepository provideSyncPagesRepository(Scope scope, ParametersHolder params) {
        return new SyncPagesRepository(
                (AnalyticsRepository) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsRepository.class), null,
                        null));
    }

    /**
     * The scope passed here is the app-wide supervisor singleton, not one tied to a view model.
     */
    private static final ResultListener provideResultListener(Scope scope, ParametersHolder params) {
        return new ResultListenerImpl(
                (SyncPagesRepository) scope.get(Reflection.getOrCreateKotlinClass(SyncPagesRepository.class), null,
                        null),
                (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
    }

    // endregion

    // region ---------- Aplicación ----------

    private static final Unit createAppModule(Module module) {
        // Core bindings that the other modules read: DinosaurDatabase, CoroutineScope,
        // PurchaseEventBus, AnimalAdsProvider, AdManager, ConsentManager and the localized_context
        // Context. Nearly every other module needs this one loaded before its definitions run.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Function2 definition;
        BeanDefinition beanDefinition;
        SingleInstanceFactory singleInstance;
        FactoryInstanceFactory factoryInstance;

        // Declared as IImageProcessor and built as ImageProcessorImpl over the Application.
        definition = (scope, params) -> provideImageProcessor((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(IImageProcessor.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // AnimalRepository is declared here and again in the next block, both unnamed.
        // provideDinoDataSource and provideAnimalRepository build the same CachedAnimalRepository
        // from the Application, so a lookup gets an equivalent new object either way.
        definition = (scope, params) -> provideDinoDataSource((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AnimalRepository.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideAnimalRepository((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AnimalRepository.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // FlowEmitter resolves to a PreferenceStatsStore; CheckNewRecordAndSaveUseCase is its
        // consumer in this file.
        definition = (scope, params) -> provideFlowEmitter((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FlowEmitter.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // animalSourceContext and resourceProviderContext repeat this name; a lookup with any
        // other name does not reach this definition.
        Qualifier localizedContext = QualifierKt.named("localized_context");
        definition = (scope, params) -> provideLocalizedContext((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(Context.class), localizedContext, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // Singleton shared by GetAnimalAdUseCase, AdsConfigSync, AdsPurchaseController and
        // AdManager.
        definition = (scope, params) -> provideAdsConfigSync((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AnimalAdsProvider.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        // A factory over a new AnimalRepository; ScaleViewModel is its consumer in this file.
        definition = (scope, params) -> provideGetAnimalsUseCase((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(WorldsUseCase.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideCoroutineScope((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        // A singleton read by the rewards, ads, map, game and encyclopedia modules and by
        // DinoAssetLoader.
        definition = (scope, params) -> provideDinosaurDatabase((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DinosaurDatabase.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        // Declared as DinoAssetLoader, with provideAnimalRepositoryCache as its provider.
        definition = (scope, params) -> provideAnimalRepositoryCache((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DinoAssetLoader.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        // ConsentManager needs only the Application.
        definition = (scope, params) -> provideConsentManager((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ConsentManager.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        definition = (scope, params) -> provideAdManager((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AdManager.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        definition = (scope, params) -> providePromotionScheduler((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PromotionScheduler.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        definition = (scope, params) -> provideContentRepository((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PurchaseEventBus.class), null, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        singleInstance = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstance);
        }
        new Pair(module, singleInstance);

        // A new use case per lookup, each with its own PreferenceStatsStore. HangmanViewModel,
        // QuizViewModel, DragAndDropViewModel, GameViewModel and RenviLor ask for it.
        definition = (scope, params) -> provideCheckNewRecordAndSaveUseCase((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CheckNewRecordAndSaveUseCase.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideFragmentNavigator((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FragmentNavigator.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // EncyclopediaViewModel, DragAndDropViewModel, RenviLor and SavedStateViewModel ask for
        // this factory, so each gets its own provider.
        definition = (scope, params) -> provideResourceProvider((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideNavigator((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(Navigator.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideEmptyStore((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(EmptyStore.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        definition = (scope, params) -> provideHomeViewModel((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // A factory, so each instance is tied to the SavedStateHandle resolved at its own lookup.
        definition = (scope, params) -> provideSavedStateViewModel((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SavedStateViewModel.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        factoryInstance = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstance);
        new Pair(module, factoryInstance);

        // The minigames hub's view model (MiniGamesFragment).
        definition = (scope, params) -> provideMiniGamesViewModel((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(MiniGamesViewModel.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        // Unlike the blocks above, the factory goes straight to indexPrimaryType with no local or
        // Pair; registration works the same.
        module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));

        // The promotions observer of the minigames hub (MiniGamesFragment).
        definition = (scope, params) -> provideAdsManager((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AdsManager.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));

        // The score dialog's view model (DialogScore), over the dialog's saved state.
        definition = (scope, params) -> provideScoreViewModel((Scope) scope, (ParametersHolder) params);
        beanDefinition = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ScoreViewModel.class), null, definition, Kind.Factory,
                CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
        return Unit.INSTANCE;
    }

    /**
     * A new ImageProcessorImpl over the Application per request.
     */
    private static final IImageProcessor provideImageProcessor(Scope scope, ParametersHolder params) {
        return new ImageProcessorImpl(ModuleExtKt.androidApplication(scope));
    }

    /**
     * Builds a CachedAnimalRepository from the Application alone.
     */
    private static final AnimalRepository provideDinoDataSource(Scope scope, ParametersHolder params) {
        return new CachedAnimalRepository(ModuleExtKt.androidApplication(scope));
    }

    /**
     * Registered as AnimalRepository but built as CachedAnimalRepository. Every consumer gets its
     * own repository and CachedAnimalRepository, so anything one repository keeps in memory is not
     * shared with the others.
     */
    private static final AnimalRepository provideAnimalRepository(Scope scope, ParametersHolder params) {
        return new CachedAnimalRepository(ModuleExtKt.androidApplication(scope));
    }

    /**
     * Each call builds a new PreferenceStatsStore on the shared SharedPreferences, so separate
     * stores work on the same preferences file.
     */
    private static final FlowEmitter provideFlowEmitter(Scope scope, ParametersHolder params) {
        return new PreferenceStatsStore(
                (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }

    /**
     * Passes the unqualified Context to LocaleHelper.updateSavedLocale and returns its result. As
     * a factory, that call runs again on every localized_context lookup.
     */
    private static final Context provideLocalizedContext(Scope scope, ParametersHolder params) {
        return LocaleHelper.updateSavedLocale(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }

    /**
     * Takes AchievementsRepository, so the first AnimalAdsProvider lookup also builds that
     * singleton, the eager AchievementsApi if still absent, and a CachedAnimalRepository.
     */
    private static final AnimalAdsProvider provideAdsConfigSync(Scope scope, ParametersHolder params) {
        return new AnimalAdsProvider(
                (AchievementsRepository) scope.get(Reflection.getOrCreateKotlinClass(AchievementsRepository.class),
                        null, null),
                (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
    }

    /**
     * Each WorldsUseCase gets its own CachedAnimalRepository.
     */
    private static final WorldsUseCase provideGetAnimalsUseCase(Scope scope, ParametersHolder params) {
        return new WorldsUseCase(
                (AnimalRepository) scope.get(Reflection.getOrCreateKotlinClass(AnimalRepository.class), null, null));
    }

    /**
     * SupervisorJob keeps one failing child from cancelling the scope and its other children. That
     * matters because ItemsRepository, PromotionManager, AnimalAdsProvider, AdManager,
     * PromotionScheduler, PagedDinoRepository and every ResultListenerImpl receive this one scope.
     * The job has no parent and nothing here cancels it, so the scope lasts as long as the
     * singleton.
     */
    private static final CoroutineScope provideCoroutineScope(Scope scope, ParametersHolder params) {
        // Dispatchers.Default runs this scope's coroutines on the shared background pool, so work
        // launched here stays off the main thread unless a caller switches dispatcher.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }

    /**
     * Delegates to DinosaurDatabase.getInstance with the Application; the Koin singleton keeps
     * whatever that call returns.
     */
    private static final DinosaurDatabase provideDinosaurDatabase(Scope scope, ParametersHolder params) {
        return DinosaurDatabase.getInstance(ModuleExtKt.androidApplication(scope));
    }

    /**
     * IImageProcessor is a factory, but this singleton is its only consumer in this file, so one
     * ImageProcessorImpl is built and kept.
     */
    private static final DinoAssetLoader provideAnimalRepositoryCache(Scope scope, ParametersHolder params) {
        return new DinoAssetLoader(
                (DinosaurDatabase) scope.get(Reflection.getOrCreateKotlinClass(DinosaurDatabase.class), null, null),
                (IImageProcessor) scope.get(Reflection.getOrCreateKotlinClass(IImageProcessor.class), null, null));
    }

    private static final ConsentManager provideConsentManager(Scope scope, ParametersHolder params) {
        return new ConsentManager(ModuleExtKt.androidApplication(scope));
    }

    /**
     * ConsentManager and AnimalAdsProvider are singletons from this module. The ads module's
     * ConfigFilesUseCase receives this same AdManager.
     */
    private static final AdManager provideAdManager(Scope scope, ParametersHolder params) {
        return new AdManager(ModuleExtKt.androidApplication(scope),
                (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                (AnimalAdsProvider) scope.get(Reflection.getOrCreateKotlinClass(AnimalAdsProvider.class), null, null));
    }

    /**
     * Keeps the PromotionNotificationUseCase built for it, and through that one
     * NotificationCleanup, NotificationRepository and AlarmScheduler, each created once.
     * Promotions come from the shared PromotionRepository.
     */
    private static final PromotionScheduler providePromotionScheduler(Scope scope, ParametersHolder params) {
        return new PromotionScheduler(
                (PromotionNotificationUseCase) scope.get(
                        Reflection.getOrCreateKotlinClass(PromotionNotificationUseCase.class), null, null),
                (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
    }

    /**
     * Takes no dependencies; being a singleton is what lets separate consumers hold the same bus.
     */
    private static final PurchaseEventBus provideContentRepository(Scope scope, ParametersHolder params) {
        return new PurchaseEventBusImpl();
    }

    private static final CheckNewRecordAndSaveUseCase provideCheckNewRecordAndSaveUseCase(Scope scope,
            ParametersHolder params) {
        return new CheckNewRecordAndSaveUseCase(
                (FlowEmitter) scope.get(Reflection.getOrCreateKotlinClass(FlowEmitter.class), null, null));
    }

    /**
     * FragmentNavigatorImpl takes nothing from the graph; a new one per lookup.
     */
    private static final FragmentNavigator provideFragmentNavigator(Scope scope, ParametersHolder params) {
        return new FragmentNavigatorImpl();
    }

    /**
     * The supplier defers the localized_context lookup until AndroidResourceProvider calls it, so
     * creating the provider does not by itself run LocaleHelper.updateSavedLocale. The lambda
     * captures this scope for that later call.
     */
    private static final ResourceProvider provideResourceProvider(Scope scope, ParametersHolder params) {
        // El contexto traducido se resuelve de forma diferida
        return new AndroidResourceProvider(() -> resourceProviderContext(scope));
    }

    /**
     * The same lookup as animalSourceContext; the two helpers keep separate copies of the name
     * string.
     */
    private static final Context resourceProviderContext(Scope scope) {
        Qualifier localizedContext = QualifierKt.named("localized_context");
        return (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), localizedContext, null);
    }

    /**
     * NavigatorImpl takes nothing from the graph.
     */
    private static final Navigator provideNavigator(Scope scope, ParametersHolder params) {
        return new NavigatorImpl();
    }

    private static final EmptyStore provideEmptyStore(Scope scope, ParametersHolder params) {
        return new EmptyStore();
    }

    /**
     * The first HomeViewModel lookup also builds BillingHandler, ConfigFilesUseCase,
     * AdManager, DateRepository and DinoAssetLoader, since all of them are singletons. Only
     * RewardNotifier is new for each view model, which makes this view model reach into the
     * billing, ads, promotions and rewards modules at once.
     */
    private static final HomeViewModel provideHomeViewModel(Scope scope, ParametersHolder params) {
        return new HomeViewModel(
                (DinoAssetLoader) scope.get(Reflection.getOrCreateKotlinClass(DinoAssetLoader.class), null,
                        null),
                (BillingHandler) scope.get(Reflection.getOrCreateKotlinClass(BillingHandler.class), null, null),
                (ConfigFilesUseCase) scope.get(Reflection.getOrCreateKotlinClass(ConfigFilesUseCase.class),
                        null, null),
                (RewardNotifier) scope.get(Reflection.getOrCreateKotlinClass(RewardNotifier.class), null, null),
                ModuleExtKt.androidApplication(scope));
    }

    /**
     * SavedStateHandle is resolved through scope.get like any other dependency; ResourceProvider
     * is new per view model.
     */
    private static final SavedStateViewModel provideSavedStateViewModel(Scope scope, ParametersHolder params) {
        return new SavedStateViewModel(
                (ResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null),
                (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null));
    }

    /**
     * Reads the shared PromotionRepository and AchievementsRepository directly, not through use
     * cases.
     */
    private static final MiniGamesViewModel provideMiniGamesViewModel(Scope scope, ParametersHolder params) {
        return new MiniGamesViewModel(
                (PromotionRepository) scope.get(Reflection.getOrCreateKotlinClass(PromotionRepository.class), null,
                        null),
                (AchievementsRepository) scope.get(Reflection.getOrCreateKotlinClass(AchievementsRepository.class),
                        null, null));
    }

    /**
     * Gets the shared PromotionRepository and a new promotion.usecase NotificationScheduler. That
     * scheduler brings its own NotificationCleanup and NotificationRepository.
     */
    private static final AdsManager provideAdsManager(Scope scope, ParametersHolder params) {
        return new AdsManager(
                (PromotionRepository) scope.get(Reflection.getOrCreateKotlinClass(PromotionRepository.class), null,
                        null),
                (NotificationScheduler) scope.get(Reflection.getOrCreateKotlinClass(NotificationScheduler.class), null,
                        null));
    }

    /**
     * Takes the SavedStateHandle resolved from the scope and the Application.
     */
    private static final ScoreViewModel provideScoreViewModel(Scope scope, ParametersHolder params) {
        return new ScoreViewModel(
                (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null),
                ModuleExtKt.androidApplication(scope));
    }

    // endregion
}
