/*
 * Builds one App Inventor screen on the Kawa Scheme runtime: a main screen whose buttons show an
 * interstitial ad and either open another screen, show an about dialog, or open a store page.
 * run(CallContext) sets the screen's properties, binds handler procedures in formEnvironment and,
 * unless the runtime reports a REPL session, queues components, event names and a deferred
 * property promise into four lists. $define then replays those lists in a fixed order: it
 * registers events, creates components, fills global variables, forces the deferred promises, runs
 * component init thunks and finally calls each component's Initialize. When a component fires,
 * dispatchEvent or dispatchGenericEvent looks up the handler by name in formEnvironment and
 * applies it, turning failures into an alert. Screen1Frame routes each ModuleMethod selector
 * created in the constructor back to the matching method here.
 */
package io.zaldatec.technosansar2075.GTA_III;

import android.graphics.Color;
import android.util.Log;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class Screen1 extends Form implements Runnable {
	/**
	 * The current instance; run clears it to null, and $define sets it to this only after run has
	 * finished.
	 */
	public static Screen1 Screen1;

	/**
	 * Zero-argument thunk (selector 17) that yields null; $define queues it as the value source
	 * for the *the-null-value* global variable.
	 */
	static ModuleMethod nullValueThunk = null;

	/**
	 * This and the other static ...Thunk fields are zero-argument ModuleMethods created in the
	 * constructor and mapped to methods by Screen1Frame.apply0. Because they are static,
	 * constructing another Screen1 replaces them for every instance.
	 */
	static ModuleMethod btnAboutInitDeferredThunk = null;

	static ModuleMethod btnRateInitReplThunk = null;

	static ModuleMethod btnRateInitDeferredThunk = null;

	static ModuleMethod activityStarterInitReplThunk = null;

	static ModuleMethod activityStarterInitDeferredThunk = null;

	static ModuleMethod adMobInitReplThunk = null;

	static ModuleMethod adMobInitDeferredThunk = null;

	static ModuleMethod screenInitThunk = null;

	static ModuleMethod btnForPCInitReplThunk = null;

	static ModuleMethod btnForPCInitDeferredThunk = null;

	static ModuleMethod btnForPSInitReplThunk = null;

	static ModuleMethod btnForPSInitDeferredThunk = null;

	static ModuleMethod btnForXboxInitReplThunk = null;

	static ModuleMethod btnForXboxInitDeferredThunk = null;

	static ModuleMethod btnAboutInitReplThunk = null;

	/**
	 * Type name for an argument that accepts any value, used as the second entry in the
	 * open-another-screen argument type lists.
	 */
	static final SimpleSymbol symAny;

	static final SimpleSymbol symLookupHandler;

	static final SimpleSymbol symDispatchGenericEvent;

	static final SimpleSymbol symDispatchEvent;

	static final SimpleSymbol symSendError;

	static final SimpleSymbol symAddToFormDoAfterCreation;

	static final SimpleSymbol symAddToGlobalVars;

	static final SimpleSymbol symAddToComponents;

	static final SimpleSymbol symAddToEvents;

	static final SimpleSymbol symAddToGlobalVarEnvironment;

	static final SimpleSymbol symIsBoundInFormEnvironment;

	static final SimpleSymbol symLookupInFormEnvironment;

	static final SimpleSymbol symAddToFormEnvironment;

	static final SimpleSymbol symAndroidLogForm;

	static final SimpleSymbol symGetSimpleName;

	/**
	 * Fully qualified component class names; the non-Repl copy is queued for $define and the Repl
	 * copy goes to addComponentWithinRepl.
	 */
	static final FString notifier1ClassName;

	static final FString notifier1ClassNameRepl;

	static final FString adMobClassName;

	static final SimpleSymbol symAdUnitId;

	static final FString adMobClassNameRepl;

	static final FString package1ClassName;

	static final FString package1ClassNameRepl;

	static final FString activityStarterClassName;

	static final SimpleSymbol symAction;

	static final FString activityStarterClassNameRepl;

	static final SimpleSymbol symBtnRateClick;

	static final SimpleSymbol symStartActivity;

	static final SimpleSymbol symTextType;

	/**
	 * Argument types (text, text) for the string-append call that btnRate$Click makes under the
	 * name "join".
	 */
	static final PairWithPosition joinArgTypes;

	static final SimpleSymbol symPackage1;

	static final SimpleSymbol symDataUri;

	static final SimpleSymbol symActivityStarter1;

	static final FString btnRateClassName;

	static final IntNum btnRateColor;

	static final SimpleSymbol symBtnRate;

	static final FString btnRateClassNameRepl;

	static final SimpleSymbol symBtnAboutClick;

	/**
	 * Argument types (text, text, text) for Notifier1.ShowMessageDialog: message, title and button
	 * label.
	 */
	static final PairWithPosition messageDialogArgTypes;

	static final SimpleSymbol symShowMessageDialog;

	static final SimpleSymbol symNotifier1;

	static final FString btnAboutClassName;

	static final IntNum btnAboutColor;

	static final SimpleSymbol symBtnAbout;

	static final FString btnAboutClassNameRepl;

	static final SimpleSymbol symBtnForXboxClick;

	/**
	 * Argument types (text, any) for opening another screen: the screen name, then the start
	 * value.
	 */
	static final PairWithPosition btnForXboxClickArgTypes;

	static final FString btnForXboxClassName;

	static final IntNum btnForXboxColor;

	static final SimpleSymbol symBtnForXbox;

	static final FString btnForXboxClassNameRepl;

	static final SimpleSymbol symBtnForPSClick;

	static final PairWithPosition btnForPSClickArgTypes;

	static final FString btnForPSClassName;

	static final IntNum btnForPSColor;

	static final SimpleSymbol symBtnForPS;

	static final FString btnForPSClassNameRepl;

	static final SimpleSymbol symClick;

	static final SimpleSymbol symBtnForPCClick;

	static final PairWithPosition btnForPCClickArgTypes;

	static final SimpleSymbol symShowInterstitialAd;

	static final FString btnForPCClassName;

	static final SimpleSymbol symText;

	/**
	 * Value given to the Shape property of all five buttons.
	 */
	static final IntNum intOne;

	static final SimpleSymbol symShape;

	static final SimpleSymbol symFontItalic;

	static final SimpleSymbol symFontBold;

	static final IntNum btnForPCColor;

	static final SimpleSymbol symBackgroundColor;

	static final SimpleSymbol symBtnForPC;

	static final FString btnForPCClassNameRepl;

	static final SimpleSymbol symInitialize;

	static final SimpleSymbol symScreen1Initialize;

	static final SimpleSymbol symLoadAd;

	static final SimpleSymbol symAdMobInterstitial1;

	static final SimpleSymbol symVersionName;

	/**
	 * Value of the screen's VersionCode property.
	 */
	static final IntNum intFour;

	static final SimpleSymbol symVersionCode;

	static final SimpleSymbol symTitle;

	static final SimpleSymbol symSplashEnabled;

	static final SimpleSymbol symShowStatusBar;

	static final SimpleSymbol symBooleanType;

	static final SimpleSymbol symShowOptionsMenu;

	static final SimpleSymbol symPackageName;

	static final SimpleSymbol symIcon;

	static final SimpleSymbol symAppName;

	static final SimpleSymbol symAppId;

	/**
	 * Value of the screen's AlignVertical property.
	 */
	static final IntNum intTwo;

	static final SimpleSymbol symAlignVertical;

	static final SimpleSymbol symNumberType;

	/**
	 * Value of the screen's AlignHorizontal property.
	 */
	static final IntNum intThree;

	static final SimpleSymbol symAlignHorizontal;

	static final SimpleSymbol symTheNullValue;

	static final SimpleSymbol symGetMessage;

	static final SimpleSymbol symScreen1;

	/**
	 * Set to FALSE at the start of run.
	 */
	public Boolean debugForm;

	/**
	 * Component fields stay null until $define creates the components; $define assigns them by
	 * field name through SlotSet, so each field name must match its component symbol exactly.
	 */
	public ActivityStarter Activity_Starter1;

	public AdMobInterstitial AdMob_Interstitial1;

	public Notifier Notifier1;

	public com.google.appinventor.components.runtime.Package Package1;

	public Button btnAbout;

	public Button btnForPC;

	public Button btnForPS;

	public Button btnForXbox;

	public Button btnRate;

	/**
	 * Entries are lists (container symbol, class name, component symbol, init thunk or FALSE). New
	 * entries are prepended, so $define reverses the list to create components in queuing order.
	 */
	public LList componentsToCreate;

	/**
	 * Pairs (component symbol . event symbol). They are prepended and never reversed, so $define
	 * registers them in the reverse of queuing order.
	 */
	public LList eventsToRegister;

	/**
	 * Promises prepended by addToFormDoAfterCreation; $define reverses the list and forces them in
	 * queuing order.
	 */
	public LList formDoAfterCreation;

	/**
	 * Named "Screen1"; maps names to the form, its components and its handler procedures, and both
	 * event dispatchers read handlers from it.
	 */
	public Environment formEnvironment;

	public Symbol formNameSymbol;

	/**
	 * Named "Screen1-global-vars"; receives the evaluated values of globalVarsToCreate in $define.
	 */
	public Environment globalVarEnvironment;

	/**
	 * Entries are two-element lists (variable symbol, value thunk); $define applies each thunk and
	 * stores the result.
	 */
	public LList globalVarsToCreate;

	/**
	 * Procedures bound to this instance's methods; each selector passed in the constructor must
	 * match the case that calls the method in Screen1Frame.
	 */
	public final ModuleMethod getSimpleNameProc;

	public final ModuleMethod androidLogFormProc;

	public final ModuleMethod addToFormEnvironmentProc;

	public final ModuleMethod lookupInFormEnvironmentProc;

	public final ModuleMethod isBoundInFormEnvironmentProc;

	public final ModuleMethod addToGlobalVarEnvironmentProc;

	public final ModuleMethod addToEventsProc;

	public final ModuleMethod addToComponentsProc;

	public final ModuleMethod addToGlobalVarsProc;

	public final ModuleMethod addToFormDoAfterCreationProc;

	public final ModuleMethod sendErrorProc;

	public final ModuleMethod processExceptionProc;

	public final ModuleMethod dispatchEvent;

	public final ModuleMethod dispatchGenericEvent;

	public final ModuleMethod lookupHandlerProc;

	public final ModuleMethod $define;

	public final ModuleMethod Screen1$Initialize;

	public final ModuleMethod btnForPC$Click;

	public final ModuleMethod btnForPS$Click;

	public final ModuleMethod btnForXbox$Click;

	public final ModuleMethod btnAbout$Click;

	public final ModuleMethod btnRate$Click;

	static {
		// readResolve interns each name, so two symbols with the same name are one object and
		// identity checks on them hold.
		try {
			symAny = (SimpleSymbol) new SimpleSymbol("any").readResolve();
			symLookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
			symDispatchGenericEvent = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
			symDispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
			symSendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
			symAddToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
			symAddToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
			symAddToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
			symAddToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
			symAddToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
			symIsBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
			symLookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
			symAddToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
			symAndroidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
			symGetSimpleName = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
			notifier1ClassName = new FString("com.google.appinventor.components.runtime.Notifier");
			notifier1ClassNameRepl = new FString("com.google.appinventor.components.runtime.Notifier");
			adMobClassName = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
			symAdUnitId = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
			adMobClassNameRepl = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
			package1ClassName = new FString("com.google.appinventor.components.runtime.Package");
			package1ClassNameRepl = new FString("com.google.appinventor.components.runtime.Package");
			activityStarterClassName = new FString("com.google.appinventor.components.runtime.ActivityStarter");
			symAction = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
			activityStarterClassNameRepl = new FString("com.google.appinventor.components.runtime.ActivityStarter");
			symBtnRateClick = (SimpleSymbol) new SimpleSymbol("btnRate$Click").readResolve();
			symStartActivity = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
			symTextType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
			// PairWithPosition attaches a source file and position to each cell of the type list.
			joinArgTypes = PairWithPosition.make(symTextType,
					PairWithPosition.make(symTextType, LList.Empty,
							"/tmp/1564322252455_0.4516226426890787-0/youngandroidproject/../src/io/zaldatec/exampleuser/GTA_III/Screen1.yail",
							450770),
					"/tmp/1564322252455_0.4516226426890787-0/youngandroidproject/../src/io/zaldatec/exampleuser/GTA_III/Screen1.yail",
					450764);
			symPackage1 = (SimpleSymbol) new SimpleSymbol("Package1").readResolve();
			symDataUri = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
			symActivityStarter1 = (SimpleSymbol) new SimpleSymbol("Activity_Starter1").readResolve();
			btnRateClassName = new FString("com.google.appinventor.components.runtime.Button");
			// Opaque black, 0xFF000000 as an unsigned value
			btnRateColor = IntNum.make(new int[] { Color.BLACK, 0 });
			symBtnRate = (SimpleSymbol) new SimpleSymbol("btnRate").readResolve();
			btnRateClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
			symBtnAboutClick = (SimpleSymbol) new SimpleSymbol("btnAbout$Click").readResolve();
			messageDialogArgTypes = PairWithPosition.make(symTextType,
					PairWithPosition.make(symTextType,
							PairWithPosition.make(symTextType, LList.Empty,
									"/tmp/1564322252455_0.4516226426890787-0/youngandroidproject/../src/io/zaldatec/exampleuser/GTA_III/Screen1.yail",
									381127),
							"/tmp/1564322252455_0.4516226426890787-0/youngandroidproject/../src/io/zaldatec/exampleuser/GTA_III/Screen1.yail",
							381122),
					"/tmp/1564322252455_0.4516226426890787-0/youngandroidproject/../src/io/zaldatec/exampleuser/GTA_III/Screen1.yail",
					381116);
			symShowMessageDialog = (SimpleSymbol) new SimpleSymbol("ShowMessageDialog").readResolve();
			symNotifier1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
			btnAboutClassName = new FString("com.google.appinventor.components.runtime.Button");
			btnAboutColor = IntNum.make(new int[] { Color.BLACK, 0 });
			symBtnAbout = (SimpleSymbol) new SimpleSymbol("btnAbout").readResolve();
			btnAboutClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
			symBtnForXboxClick = (SimpleSymbol) new SimpleSymbol("btnForXbox$Click").readResolve();
			btnForXboxClickArgTypes = PairWithPosition.make(symTextType,
					PairWithPosition.make(symAny, LList.Empty,
							"/tmp/1564322252455_0.4516226426890787-0/youngandroidproject/../src/io/zaldatec/exampleuser/GTA_III/Screen1.yail",
							311491),
					"/tmp/1564322252455_0.4516226426890787-0/youngandroidproject/../src/io/zaldatec/exampleuser/GTA_III/Screen1.yail",
					311485);
			btnForXboxClassName = new FString("com.google.appinventor.components.runtime.Button");
			btnForXboxColor = IntNum.make(new int[] { Color.BLACK, 0 });
			symBtnForXbox = (SimpleSymbol) new SimpleSymbol("btnForXbox").readResolve();
			btnForXboxClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
			symBtnForPSClick = (SimpleSymbol) new SimpleSymbol("btnForPS$Click").readResolve();
			btnForPSClickArgTypes = PairWithPosition.make(symTextType,
					PairWithPosition.make(symAny, LList.Empty,
							"/tmp/1564322252455_0.4516226426890787-0/youngandroidproject/../src/io/zaldatec/exampleuser/GTA_III/Screen1.yail",
							241857),
					"/tmp/1564322252455_0.4516226426890787-0/youngandroidproject/../src/io/zaldatec/exampleuser/GTA_III/Screen1.yail",
					241851);
			btnForPSClassName = new FString("com.google.appinventor.components.runtime.Button");
			btnForPSColor = IntNum.make(new int[] { Color.BLACK, 0 });
			symBtnForPS = (SimpleSymbol) new SimpleSymbol("btnForPS").readResolve();
			btnForPSClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
			symClick = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
			symBtnForPCClick = (SimpleSymbol) new SimpleSymbol("btnForPC$Click").readResolve();
			btnForPCClickArgTypes = PairWithPosition.make(symTextType,
					PairWithPosition.make(symAny, LList.Empty,
							"/tmp/1564322252455_0.4516226426890787-0/youngandroidproject/../src/io/zaldatec/exampleuser/GTA_III/Screen1.yail",
							172225),
					"/tmp/1564322252455_0.4516226426890787-0/youngandroidproject/../src/io/zaldatec/exampleuser/GTA_III/Screen1.yail",
					172219);
			symShowInterstitialAd = (SimpleSymbol) new SimpleSymbol("ShowInterstitialAd").readResolve();
			btnForPCClassName = new FString("com.google.appinventor.components.runtime.Button");
			symText = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
			intOne = IntNum.make(1);
			symShape = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
			symFontItalic = (SimpleSymbol) new SimpleSymbol("FontItalic").readResolve();
			symFontBold = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
			btnForPCColor = IntNum.make(new int[] { Color.BLACK, 0 });
			symBackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
			symBtnForPC = (SimpleSymbol) new SimpleSymbol("btnForPC").readResolve();
			btnForPCClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
			symInitialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
			symScreen1Initialize = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
			symLoadAd = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
			symAdMobInterstitial1 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
			symVersionName = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
			intFour = IntNum.make(4);
			symVersionCode = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
			symTitle = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
			symSplashEnabled = (SimpleSymbol) new SimpleSymbol("SplashEnabled").readResolve();
			symShowStatusBar = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
			symBooleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
			symShowOptionsMenu = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
			symPackageName = (SimpleSymbol) new SimpleSymbol("PackageName").readResolve();
			symIcon = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
			symAppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
			symAppId = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
			intTwo = IntNum.make(2);
			symAlignVertical = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
			symNumberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
			intThree = IntNum.make(3);
			symAlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
			symTheNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
			symGetMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
			symScreen1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Loads the runtime, then registers the screen's properties, event handlers and components
	public final void run(CallContext context) {
		// REPL-mode steps write their results to this consumer; the queuing branches write
		// nothing.
		Consumer result = context.consumer;
		// The runtime module must run first so that its globals, including the REPL flag and the
		// current form, exist before this method reads them.
		Object runtimeModule = require.find("com.google.youngandroid.runtime");
		Runnable runtimeRunnable;
		try {
			runtimeRunnable = (Runnable) runtimeModule;
		} catch (ClassCastException e) {
			throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
		}
		runtimeRunnable.run();
		// Resets all per-form state, so a repeated run starts from empty queues and fresh
		// environments.
		debugForm = Boolean.FALSE;
		formEnvironment = Environment.make(misc.symbol$To$String(symScreen1));
		FString globalVarsName = strings
				.stringAppend(new Object[] { misc.symbol$To$String(symScreen1), "-global-vars" });
		globalVarEnvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
		Screen1 = null;
		formNameSymbol = symScreen1;
		eventsToRegister = LList.Empty;
		componentsToCreate = LList.Empty;
		globalVarsToCreate = LList.Empty;
		formDoAfterCreation = LList.Empty;
		Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
		Runnable runtimeRunnableAgain;
		try {
			runtimeRunnableAgain = (Runnable) runtimeModuleAgain;
		} catch (ClassCastException e) {
			throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
		}
		runtimeRunnableAgain.run();
		// In a REPL session the screen properties are set at once; otherwise they are wrapped in a
		// promise that $define forces after the components exist but before their own init thunks
		// run.
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.setAndCoerceProperty$Ex(symScreen1, symAlignHorizontal, intThree, symNumberType);
			runtime.setAndCoerceProperty$Ex(symScreen1, symAlignVertical, intTwo, symNumberType);
			runtime.setAndCoerceProperty$Ex(symScreen1, symAppId, "0000000000000000", symTextType);
			runtime.setAndCoerceProperty$Ex(symScreen1, symAppName, "Cheats GTA III", symTextType);
			runtime.setAndCoerceProperty$Ex(symScreen1, symIcon, "gtaiii.png", symTextType);
			runtime.setAndCoerceProperty$Ex(symScreen1, symPackageName, "com.popular.gtaiii.cheats", symTextType);
			runtime.setAndCoerceProperty$Ex(symScreen1, symShowOptionsMenu, Boolean.FALSE, symBooleanType);
			runtime.setAndCoerceProperty$Ex(symScreen1, symShowStatusBar, Boolean.FALSE, symBooleanType);
			runtime.setAndCoerceProperty$Ex(symScreen1, symSplashEnabled, Boolean.FALSE, symBooleanType);
			runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "Cheats for GTA III", symTextType);
			runtime.setAndCoerceProperty$Ex(symScreen1, symVersionCode, intFour, symNumberType);
			// Only the value of the last property setter is written to the result consumer.
			Values.writeValues(runtime.setAndCoerceProperty$Ex(symScreen1, symVersionName, "1.3", symTextType), result);
		} else {
			// The promise wraps screenInitThunk (selector 19), which runs screenInit when forced.
			addToFormDoAfterCreation(new Promise(screenInitThunk));
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// The handler is stored under the symbol "Screen1$Initialize", the name lookupHandler
			// rebuilds from the component and event names through
			// EventDispatcher.makeFullEventName.
			runtime.addToCurrentFormEnvironment(symScreen1Initialize, Screen1$Initialize);
		} else {
			addToFormEnvironment(symScreen1Initialize, Screen1$Initialize);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// In a REPL session the event is registered with the current form straight away;
			// otherwise addToEvents queues it for $define.
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
					"Initialize");
		} else {
			addToEvents(symScreen1, symInitialize);
		}
		// Cleared here and set when the component is created, either now in a REPL session or
		// later in $define.
		btnForPC = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// In a REPL session the component is created immediately with its Repl init thunk;
			// otherwise it is queued with the Deferred thunk.
			Values.writeValues(runtime.addComponentWithinRepl(symScreen1, btnForPCClassNameRepl, symBtnForPC,
					btnForPCInitReplThunk), result);
		} else {
			addToComponents(symScreen1, btnForPCClassName, symBtnForPC, btnForPCInitDeferredThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(symBtnForPCClick, btnForPC$Click);
		} else {
			addToFormEnvironment(symBtnForPCClick, btnForPC$Click);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnForPC",
					"Click");
		} else {
			addToEvents(symBtnForPC, symClick);
		}
		btnForPS = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(symScreen1, btnForPSClassNameRepl, symBtnForPS,
					btnForPSInitReplThunk), result);
		} else {
			addToComponents(symScreen1, btnForPSClassName, symBtnForPS, btnForPSInitDeferredThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(symBtnForPSClick, btnForPS$Click);
		} else {
			addToFormEnvironment(symBtnForPSClick, btnForPS$Click);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnForPS",
					"Click");
		} else {
			addToEvents(symBtnForPS, symClick);
		}
		btnForXbox = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(symScreen1, btnForXboxClassNameRepl, symBtnForXbox,
					btnForXboxInitReplThunk), result);
		} else {
			addToComponents(symScreen1, btnForXboxClassName, symBtnForXbox, btnForXboxInitDeferredThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(symBtnForXboxClick, btnForXbox$Click);
		} else {
			addToFormEnvironment(symBtnForXboxClick, btnForXbox$Click);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"btnForXbox", "Click");
		} else {
			addToEvents(symBtnForXbox, symClick);
		}
		btnAbout = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(symScreen1, btnAboutClassNameRepl, symBtnAbout,
					btnAboutInitReplThunk), result);
		} else {
			addToComponents(symScreen1, btnAboutClassName, symBtnAbout, btnAboutInitDeferredThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(symBtnAboutClick, btnAbout$Click);
		} else {
			addToFormEnvironment(symBtnAboutClick, btnAbout$Click);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnAbout",
					"Click");
		} else {
			addToEvents(symBtnAbout, symClick);
		}
		btnRate = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(symScreen1, btnRateClassNameRepl, symBtnRate,
					btnRateInitReplThunk), result);
		} else {
			addToComponents(symScreen1, btnRateClassName, symBtnRate, btnRateInitDeferredThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(symBtnRateClick, btnRate$Click);
		} else {
			addToFormEnvironment(symBtnRateClick, btnRate$Click);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btnRate",
					"Click");
		} else {
			addToEvents(symBtnRate, symClick);
		}
		Activity_Starter1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(symScreen1, activityStarterClassNameRepl,
					symActivityStarter1, activityStarterInitReplThunk), result);
		} else {
			addToComponents(symScreen1, activityStarterClassName, symActivityStarter1,
					activityStarterInitDeferredThunk);
		}
		// FALSE in the init slot means the component has no properties to set; $define skips it
		// when running init thunks.
		Package1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(symScreen1, package1ClassNameRepl, symPackage1,
					Boolean.FALSE), result);
		} else {
			addToComponents(symScreen1, package1ClassName, symPackage1, Boolean.FALSE);
		}
		AdMob_Interstitial1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(symScreen1, adMobClassNameRepl, symAdMobInterstitial1,
					adMobInitReplThunk), result);
		} else {
			addToComponents(symScreen1, adMobClassName, symAdMobInterstitial1, adMobInitDeferredThunk);
		}
		Notifier1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(symScreen1, notifier1ClassNameRepl, symNotifier1,
					Boolean.FALSE), result);
		} else {
			addToComponents(symScreen1, notifier1ClassName, symNotifier1, Boolean.FALSE);
		}
		// Called once all properties, handlers, events and components have been set up or queued.
		runtime.initRuntime();
	}

	/**
	 * Sets the same twelve screen properties as the REPL branch of run, so any change must be made
	 * in both places. Returns the value of the last setter.
	 */
	static Object screenInit() {
		runtime.setAndCoerceProperty$Ex(symScreen1, symAlignHorizontal, intThree, symNumberType);
		runtime.setAndCoerceProperty$Ex(symScreen1, symAlignVertical, intTwo, symNumberType);
		runtime.setAndCoerceProperty$Ex(symScreen1, symAppId, "0000000000000000", symTextType);
		runtime.setAndCoerceProperty$Ex(symScreen1, symAppName, "Cheats GTA III", symTextType);
		runtime.setAndCoerceProperty$Ex(symScreen1, symIcon, "gtaiii.png", symTextType);
		runtime.setAndCoerceProperty$Ex(symScreen1, symPackageName, "com.popular.gtaiii.cheats", symTextType);
		runtime.setAndCoerceProperty$Ex(symScreen1, symShowOptionsMenu, Boolean.FALSE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symScreen1, symShowStatusBar, Boolean.FALSE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symScreen1, symSplashEnabled, Boolean.FALSE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "Cheats for GTA III", symTextType);
		runtime.setAndCoerceProperty$Ex(symScreen1, symVersionCode, intFour, symNumberType);
		return runtime.setAndCoerceProperty$Ex(symScreen1, symVersionName, "1.3", symTextType);
	}

	/**
	 * Initialize handler: loads an interstitial ad so the later ShowInterstitialAd calls in the
	 * click handlers have one to show.
	 */
	public Object Screen1$Initialize() {
		// Makes this form the runtime's current form before components are addressed by symbol.
		runtime.setThisForm();
		return runtime.callComponentMethod(symAdMobInterstitial1, symLoadAd, LList.Empty, LList.Empty);
	}

	/**
	 * Identical to btnForPCInitDeferred; the REPL path uses this copy and $define uses the other,
	 * so edits must go to both.
	 */
	static Object btnForPCInitRepl() {
		runtime.setAndCoerceProperty$Ex(symBtnForPC, symBackgroundColor, btnForPCColor, symNumberType);
		runtime.setAndCoerceProperty$Ex(symBtnForPC, symFontBold, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnForPC, symFontItalic, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnForPC, symShape, intOne, symNumberType);
		return runtime.setAndCoerceProperty$Ex(symBtnForPC, symText, "For PC", symTextType);
	}

	static Object btnForPCInitDeferred() {
		runtime.setAndCoerceProperty$Ex(symBtnForPC, symBackgroundColor, btnForPCColor, symNumberType);
		runtime.setAndCoerceProperty$Ex(symBtnForPC, symFontBold, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnForPC, symFontItalic, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnForPC, symShape, intOne, symNumberType);
		return runtime.setAndCoerceProperty$Ex(symBtnForPC, symText, "For PC", symTextType);
	}

	/**
	 * Shows the interstitial ad first, then opens the screen "show" with the start value "pc3",
	 * checked against the (text, any) argument types.
	 */
	public Object btnForPC$Click() throws Throwable {
		runtime.setThisForm();
		runtime.callComponentMethod(symAdMobInterstitial1, symShowInterstitialAd, LList.Empty, LList.Empty);
		return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
				LList.list2("show", "pc3"), btnForPCClickArgTypes, "open another screen with start value");
	}

	/**
	 * Identical to btnForPSInitDeferred; keep the two in step.
	 */
	static Object btnForPSInitRepl() {
		runtime.setAndCoerceProperty$Ex(symBtnForPS, symBackgroundColor, btnForPSColor, symNumberType);
		runtime.setAndCoerceProperty$Ex(symBtnForPS, symFontBold, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnForPS, symFontItalic, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnForPS, symShape, intOne, symNumberType);
		return runtime.setAndCoerceProperty$Ex(symBtnForPS, symText, "For PS", symTextType);
	}

	static Object btnForPSInitDeferred() {
		runtime.setAndCoerceProperty$Ex(symBtnForPS, symBackgroundColor, btnForPSColor, symNumberType);
		runtime.setAndCoerceProperty$Ex(symBtnForPS, symFontBold, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnForPS, symFontItalic, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnForPS, symShape, intOne, symNumberType);
		return runtime.setAndCoerceProperty$Ex(symBtnForPS, symText, "For PS", symTextType);
	}

	/**
	 * Same flow as btnForPC$Click, passing the start value "ps3" to the screen "show".
	 */
	public Object btnForPS$Click() throws Throwable {
		runtime.setThisForm();
		runtime.callComponentMethod(symAdMobInterstitial1, symShowInterstitialAd, LList.Empty, LList.Empty);
		return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
				LList.list2("show", "ps3"), btnForPSClickArgTypes, "open another screen with start value");
	}

	/**
	 * Identical to btnForXboxInitDeferred; keep the two in step.
	 */
	static Object btnForXboxInitRepl() {
		runtime.setAndCoerceProperty$Ex(symBtnForXbox, symBackgroundColor, btnForXboxColor, symNumberType);
		runtime.setAndCoerceProperty$Ex(symBtnForXbox, symFontBold, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnForXbox, symFontItalic, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnForXbox, symShape, intOne, symNumberType);
		return runtime.setAndCoerceProperty$Ex(symBtnForXbox, symText, "For XBOX", symTextType);
	}

	static Object btnForXboxInitDeferred() {
		runtime.setAndCoerceProperty$Ex(symBtnForXbox, symBackgroundColor, btnForXboxColor, symNumberType);
		runtime.setAndCoerceProperty$Ex(symBtnForXbox, symFontBold, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnForXbox, symFontItalic, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnForXbox, symShape, intOne, symNumberType);
		return runtime.setAndCoerceProperty$Ex(symBtnForXbox, symText, "For XBOX", symTextType);
	}

	/**
	 * Same flow as btnForPC$Click, passing the start value "xbox3" to the screen "show".
	 */
	public Object btnForXbox$Click() throws Throwable {
		runtime.setThisForm();
		runtime.callComponentMethod(symAdMobInterstitial1, symShowInterstitialAd, LList.Empty, LList.Empty);
		return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue,
				LList.list2("show", "xbox3"), btnForXboxClickArgTypes, "open another screen with start value");
	}

	/**
	 * Identical to btnAboutInitDeferred; keep the two in step.
	 */
	static Object btnAboutInitRepl() {
		runtime.setAndCoerceProperty$Ex(symBtnAbout, symBackgroundColor, btnAboutColor, symNumberType);
		runtime.setAndCoerceProperty$Ex(symBtnAbout, symFontBold, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnAbout, symFontItalic, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnAbout, symShape, intOne, symNumberType);
		return runtime.setAndCoerceProperty$Ex(symBtnAbout, symText, "About this app!", symTextType);
	}

	static Object btnAboutInitDeferred() {
		runtime.setAndCoerceProperty$Ex(symBtnAbout, symBackgroundColor, btnAboutColor, symNumberType);
		runtime.setAndCoerceProperty$Ex(symBtnAbout, symFontBold, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnAbout, symFontItalic, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnAbout, symShape, intOne, symNumberType);
		return runtime.setAndCoerceProperty$Ex(symBtnAbout, symText, "About this app!", symTextType);
	}

	/**
	 * Shows a dialog with message, title and button label, then the interstitial ad, and returns
	 * the ad call's value. Unlike the other click handlers, it shows the dialog before the ad.
	 */
	public Object btnAbout$Click() {
		runtime.setThisForm();
		runtime.callComponentMethod(symNotifier1, symShowMessageDialog,
				LList.list3("Dear user, This app contains cheats for GTA III. Thanks for using this app :)",
						"About this app!", "Close"),
				messageDialogArgTypes);
		return runtime.callComponentMethod(symAdMobInterstitial1, symShowInterstitialAd, LList.Empty, LList.Empty);
	}

	/**
	 * Identical to btnRateInitDeferred; keep the two in step.
	 */
	static Object btnRateInitRepl() {
		runtime.setAndCoerceProperty$Ex(symBtnRate, symBackgroundColor, btnRateColor, symNumberType);
		runtime.setAndCoerceProperty$Ex(symBtnRate, symFontBold, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnRate, symFontItalic, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnRate, symShape, intOne, symNumberType);
		return runtime.setAndCoerceProperty$Ex(symBtnRate, symText, "Rate this app!", symTextType);
	}

	static Object btnRateInitDeferred() {
		runtime.setAndCoerceProperty$Ex(symBtnRate, symBackgroundColor, btnRateColor, symNumberType);
		runtime.setAndCoerceProperty$Ex(symBtnRate, symFontBold, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnRate, symFontItalic, Boolean.TRUE, symBooleanType);
		runtime.setAndCoerceProperty$Ex(symBtnRate, symShape, intOne, symNumberType);
		return runtime.setAndCoerceProperty$Ex(symBtnRate, symText, "Rate this app!", symTextType);
	}

	// Opens the store page of this app's package, then shows the interstitial ad
	public Object btnRate$Click() throws Throwable {
		runtime.setThisForm();
		// The DataUri is a fixed prefix joined with Package1's PackageName property through
		// string-append, coerced to text. It has to be set before StartActivity, which uses it
		// together with the VIEW action from the init thunk.
		runtime.setAndCoerceProperty$Ex(symActivityStarter1, symDataUri,
				runtime.callYailPrimitive(strings.string$Mnappend,
						LList.list2("https://play.google.com/store/apps/details?id=",
								runtime.getProperty$1(symPackage1, symPackageName)),
						joinArgTypes, "join"),
				symTextType);
		runtime.callComponentMethod(symActivityStarter1, symStartActivity, LList.Empty, LList.Empty);
		return runtime.callComponentMethod(symAdMobInterstitial1, symShowInterstitialAd, LList.Empty, LList.Empty);
	}

	/**
	 * Sets the VIEW action that btnRate$Click relies on when it starts the activity; identical to
	 * the Deferred variant.
	 */
	static Object activityStarterInitRepl() {
		return runtime.setAndCoerceProperty$Ex(symActivityStarter1, symAction, "android.intent.action.VIEW",
				symTextType);
	}

	static Object activityStarterInitDeferred() {
		return runtime.setAndCoerceProperty$Ex(symActivityStarter1, symAction, "android.intent.action.VIEW",
				symTextType);
	}

	/**
	 * Sets the AdUnitID that LoadAd and ShowInterstitialAd use; identical to the Deferred variant.
	 */
	static Object adMobInitRepl() {
		return runtime.setAndCoerceProperty$Ex(symAdMobInterstitial1, symAdUnitId,
				"ca-app-pub-0000000000000000/0000000000", symTextType);
	}

	static Object adMobInitDeferred() {
		return runtime.setAndCoerceProperty$Ex(symAdMobInterstitial1, symAdUnitId,
				"ca-app-pub-0000000000000000/0000000000", symTextType);
	}

	/**
	 * Used by dispatchGenericEvent to build handler names; for a Button it returns "Button". A
	 * null component throws NullPointerException.
	 */
	public String getSimpleName(Object component) {
		return component.getClass().getSimpleName();
	}

	/**
	 * Writes the messages of the environment helpers and error paths to the Android log, at info
	 * level.
	 */
	public void androidLogForm(Object message) {
		Log.i("Screen1", String.valueOf(message));
	}

	/**
	 * Logs the binding, then puts it, so a later call with the same name replaces what lookups
	 * return.
	 */
	public void addToFormEnvironment(Symbol name, Object value) {
		androidLogForm(Format.formatToString(0,
				new Object[] { "Adding ~A to env ~A with value ~A", name, formEnvironment, value }));
		formEnvironment.put(name, value);
	}

	// Falls back to the default when the environment is missing or the name is unbound
	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		// The one-argument overload passes FALSE as the default, and callers test the result
		// against FALSE.
		return formEnvironment != null && formEnvironment.isBound(name) ? formEnvironment.get(name) : defaultValue;
	}

	/**
	 * Unlike lookupInFormEnvironment, this has no null check, so formEnvironment must already be
	 * set by run.
	 */
	public boolean isBoundInFormEnvironment(Symbol name) {
		return formEnvironment.isBound(name);
	}

	public void addToGlobalVarEnvironment(Symbol name, Object value) {
		androidLogForm(Format.formatToString(0,
				new Object[] { "Adding ~A to env ~A with value ~A", name, globalVarEnvironment, value }));
		globalVarEnvironment.put(name, value);
	}

	public void addToEvents(Object componentName, Object eventName) {
		// Prepends a (component . event) pair to the event queue.
		this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
	}

	public void addToComponents(Object container, Object type, Object componentName, Object init) {
		// Prepends a four-element entry, which $define reads with car, cadr, caddr and cadddr.
		this.componentsToCreate = lists.cons(LList.list4(container, type, componentName, init),
				this.componentsToCreate);
	}

	public void addToGlobalVars(Object var, Object val) {
		// Prepends a (name thunk) list to the global-variable queue.
		this.globalVarsToCreate = lists.cons(LList.list2(var, val), this.globalVarsToCreate);
	}

	public void addToFormDoAfterCreation(Object thunk) {
		// Prepends to the promise queue; $define forces the promises in the order they were added.
		this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
	}

	public void sendError(Object error) {
		// Passes the error's text to RetValManager; a null error is sent as null.
		RetValManager.sendError(error == null ? null : error.toString());
	}

	/**
	 * Shows a runtime error alert with the exception's message. The title is the
	 * YailRuntimeError's error type, or "Runtime Error" for any other exception, and the button
	 * reads "End Application".
	 */
	public void processException(Object ex) {
		try {
			// getMessage is looked up and invoked dynamically, so any object exposing it works,
			// not only Throwables.
			Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
			RuntimeErrorAlert.alert(this,
					message == null ? null : message.toString(),
					ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType()
							: "Runtime Error",
					"End Application");
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
			Object[] args) {
		// Turns the registered name into a symbol, because formEnvironment is keyed by symbols.
		SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
		if (isBoundInFormEnvironment(registeredSymbol)) {
			// Only fires when the object bound under that name is the very object that raised the
			// event. An object that no longer matches gets false without being unregistered.
			if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
				Object handler = lookupHandler(registeredComponentName, eventName);
				try {
					// The argument array becomes a Scheme list that is applied as the handler's
					// arguments.
					Scheme.apply.apply2(handler, LList.makeList(args, 0));
					return true;
				} catch (PermissionException e) {
					e.printStackTrace();
					// A failing PermissionNeeded handler on the form itself is reported as an error
					if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
						processException(e);
					} else {
						// Any other permission failure goes to the Form's PermissionDenied
						// together with the permission the exception names.
						PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
					}
				} catch (Throwable e) {
					androidLogForm(e.getMessage());
					e.printStackTrace();
					processException(e);
				}
			}
			// Reached on any handler failure or identity mismatch; true is returned only when the
			// handler returns normally.
			return false;
		}
		// The name is not bound at all, so the event is unregistered and the dispatcher stops
		// delivering it to this form.
		EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
		return false;
	}

	@Override
	public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
			Object[] args) {
		// For example, a Button raising Click is looked up as "any$Button$Click". The handler
		// receives the component, the notAlreadyHandled flag, and then the event arguments.
		SimpleSymbol handlerSymbol = misc.string$To$Symbol(
				strings.stringAppend(new Object[] { "any$", getSimpleName(componentObject), "$", eventName }));
		Object handler = lookupInFormEnvironment(handlerSymbol);
		// FALSE from the lookup means no generic handler is bound, so the event is ignored.
		if (handler != Boolean.FALSE) {
			try {
				Scheme.apply.apply2(handler,
						lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE,
								LList.makeList(args, 0))));
			} catch (PermissionException e) {
				e.printStackTrace();
				if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
					processException(e);
				} else {
					PermissionDenied(componentObject, eventName, e.getPermissionNeeded());
				}
			} catch (Throwable e) {
				androidLogForm(e.getMessage());
				e.printStackTrace();
				processException(e);
			}
		}
	}

	/**
	 * Names are converted to strings, with null kept as null, and combined into the full event
	 * name that run used as the handler key.
	 */
	public Object lookupHandler(Object componentName, Object eventName) {
		return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
				componentName == null ? null : componentName.toString(),
				eventName == null ? null : eventName.toString())));
	}

	@Override
	public void $define() {
		try {
			// Sets Scheme as the default language before run so the Kawa procedures it calls
			// behave as Scheme.
			Language.setDefaults(Scheme.getInstance());
			try {
				// An Exception from run is logged and shown as an alert, and setup then continues
				// with whatever had been queued before the failure.
				run();
			} catch (Exception e) {
				androidLogForm(e.getMessage());
				processException(e);
			}
			Screen1 = this;
			// The form itself is bound under "Screen1" so that components whose container is
			// Screen1 can find it in the first creation loop.
			addToFormEnvironment(symScreen1, this);
			Pair eventPair;
			// Registers every queued event with EventDispatcher for this form, so dispatchEvent
			// receives them.
			for (Object rest = this.eventsToRegister; rest != LList.Empty; rest = eventPair.getCdr()) {
				try {
					eventPair = (Pair) rest;
				} catch (ClassCastException e) {
					throw new WrongType(e, "arg0", -2, rest);
				}
				Object eventInfo = eventPair.getCar();
				Object componentName = lists.car.apply1(eventInfo);
				Object eventName = lists.cdr.apply1(eventInfo);
				EventDispatcher.registerEventForDelegation(this,
						componentName == null ? null : componentName.toString(),
						eventName == null ? null : eventName.toString());
			}
			try {
				// The reversed list is computed once and reused by the creation, init and
				// Initialize loops, so all three follow queuing order.
				LList components = lists.reverse(this.componentsToCreate);
				// Queued here, after run, so the null global is created along with any variables
				// that run queued.
				addToGlobalVars(symTheNullValue, nullValueThunk);
				// Create each component and store it in its field and in the form environment
				Pair componentPair;
				for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
					try {
						componentPair = (Pair) rest;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, rest);
					}
					Object componentInfo = componentPair.getCar();
					Object componentName = lists.caddr.apply1(componentInfo);
					// The init thunk slot is read but not used in this loop.
					lists.cadddr.apply1(componentInfo);
					Object componentType = lists.cadr.apply1(componentInfo);
					Object containerName = lists.car.apply1(componentInfo);
					Symbol containerSymbol;
					try {
						containerSymbol = (Symbol) containerName;
					} catch (ClassCastException e) {
						throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
					}
					Object componentContainer = lookupInFormEnvironment(containerSymbol);
					// Invoke.make constructs the class named by componentType, passing the
					// container object to its constructor.
					Object componentObject = Invoke.make.apply2(componentType, componentContainer);
					// Stores the new component in the field that has the component's name, such as
					// btnForPC.
					SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
					Symbol componentSymbol;
					try {
						componentSymbol = (Symbol) componentName;
					} catch (ClassCastException e) {
						throw new WrongType(e, "add-to-form-environment", 0, componentName);
					}
					// Binding the component by name lets later components use it as a container
					// and lets dispatchEvent compare identities.
					addToFormEnvironment(componentSymbol, componentObject);
				}
				Pair varPair;
				for (Object rest = lists.reverse(this.globalVarsToCreate); rest != LList.Empty; rest = varPair
						.getCdr()) {
					try {
						varPair = (Pair) rest;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, rest);
					}
					Object varAndValue = varPair.getCar();
					Object var = lists.car.apply1(varAndValue);
					Object valueThunk = lists.cadr.apply1(varAndValue);
					Symbol varSymbol;
					try {
						varSymbol = (Symbol) var;
					} catch (ClassCastException e) {
						throw new WrongType(e, "add-to-global-var-environment", 0, var);
					}
					// Each value thunk is applied now and its result is stored in
					// globalVarEnvironment under the variable's symbol.
					addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
				}
				Pair afterCreationPair;
				for (Object rest = lists.reverse(this.formDoAfterCreation); rest != LList.Empty; rest = afterCreationPair
						.getCdr()) {
					try {
						afterCreationPair = (Pair) rest;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, rest);
					}
					// Forces the queued promises; outside a REPL session this is where screenInit
					// applies the screen properties.
					misc.force(afterCreationPair.getCar());
				}
				Pair initPair;
				for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
					try {
						initPair = (Pair) rest;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, rest);
					}
					Object componentInfo = initPair.getCar();
					lists.caddr.apply1(componentInfo);
					Object initThunk = lists.cadddr.apply1(componentInfo);
					// FALSE marks a component with no init thunk, as for Package1 and Notifier1.
					if (initThunk != Boolean.FALSE) {
						Scheme.applyToArgs.apply1(initThunk);
					}
				}
				Pair initializePair;
				for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
					try {
						initializePair = (Pair) rest;
					} catch (ClassCastException e) {
						throw new WrongType(e, "arg0", -2, rest);
					}
					Object componentInfo = initializePair.getCar();
					Object componentName = lists.caddr.apply1(componentInfo);
					lists.cadddr.apply1(componentInfo);
					// Reads each component back from its field and fires its Initialize, only
					// after every component has its properties.
					callInitialize(SlotGet.field.apply2(this, componentName));
				}
			} catch (YailRuntimeError e) {
				processException(e);
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Joins the names of the given symbols into one interned symbol; for example, btnRate and
	 * $Click give btnRate$Click. A non-symbol argument raises WrongType, and no arguments give an
	 * empty name.
	 */
	public static SimpleSymbol symbolAppend(Object[] argsArray) {
		try {
			LList symbols = LList.makeList(argsArray, 0);
			LList names = LList.Empty;
			Object rest = symbols;
			while (rest != LList.Empty) {
				Pair pair;
				try {
					pair = (Pair) rest;
				} catch (ClassCastException e) {
					throw new WrongType(e, "arg0", -2, rest);
				}
				rest = pair.getCdr();
				Object car = pair.getCar();
				Symbol symbol;
				try {
					symbol = (Symbol) car;
				} catch (ClassCastException e) {
					throw new WrongType(e, "symbol->string", 1, car);
				}
				// Names are prepended and then reversed in place, so the joined name keeps the
				// argument order.
				names = Pair.make(misc.symbol$To$String(symbol), names);
			}
			Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
			CharSequence sequence;
			try {
				sequence = (CharSequence) joined;
			} catch (ClassCastException e) {
				throw new WrongType(e, "string->symbol", 1, joined);
			}
			return misc.string$To$Symbol(sequence);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Body of nullValueThunk.
	 */
	static Object nullValue() {
		return null;
	}

	public Screen1() {
		// Registers this module with Kawa, then creates the frame that Screen1Frame uses to call
		// back into this instance.
		ModuleInfo.register(this);
		Screen1Frame frame = new Screen1Frame();
		frame.owner = this;
		// The second argument is the selector that Screen1Frame's switches use to pick the method.
		// Renumbering one here requires the same change in every match and apply method.
		this.getSimpleNameProc = new ModuleMethod(frame, 1, symGetSimpleName, 4097);
		this.androidLogFormProc = new ModuleMethod(frame, 2, symAndroidLogForm, 4097);
		this.addToFormEnvironmentProc = new ModuleMethod(frame, 3, symAddToFormEnvironment, 8194);
		this.lookupInFormEnvironmentProc = new ModuleMethod(frame, 4, symLookupInFormEnvironment, 8193);
		this.isBoundInFormEnvironmentProc = new ModuleMethod(frame, 6, symIsBoundInFormEnvironment, 4097);
		this.addToGlobalVarEnvironmentProc = new ModuleMethod(frame, 7, symAddToGlobalVarEnvironment, 8194);
		this.addToEventsProc = new ModuleMethod(frame, 8, symAddToEvents, 8194);
		this.addToComponentsProc = new ModuleMethod(frame, 9, symAddToComponents, 16388);
		this.addToGlobalVarsProc = new ModuleMethod(frame, 10, symAddToGlobalVars, 8194);
		this.addToFormDoAfterCreationProc = new ModuleMethod(frame, 11, symAddToFormDoAfterCreation, 4097);
		this.sendErrorProc = new ModuleMethod(frame, 12, symSendError, 4097);
		this.processExceptionProc = new ModuleMethod(frame, 13, "process-exception", 4097);
		this.dispatchEvent = new ModuleMethod(frame, 14, symDispatchEvent, 16388);
		this.dispatchGenericEvent = new ModuleMethod(frame, 15, symDispatchGenericEvent, 16388);
		this.lookupHandlerProc = new ModuleMethod(frame, 16, symLookupHandler, 8194);
		nullValueThunk = new ModuleMethod(frame, 17, null, 0);
		nullValueThunk.setProperty("source-location", "/tmp/runtime4449019860474132340.scm:615");
		this.$define = new ModuleMethod(frame, 18, "$define", 0);
		screenInitThunk = new ModuleMethod(frame, 19, null, 0);
		this.Screen1$Initialize = new ModuleMethod(frame, 20, symScreen1Initialize, 0);
		btnForPCInitReplThunk = new ModuleMethod(frame, 21, null, 0);
		btnForPCInitDeferredThunk = new ModuleMethod(frame, 22, null, 0);
		this.btnForPC$Click = new ModuleMethod(frame, 23, symBtnForPCClick, 0);
		btnForPSInitReplThunk = new ModuleMethod(frame, 24, null, 0);
		btnForPSInitDeferredThunk = new ModuleMethod(frame, 25, null, 0);
		this.btnForPS$Click = new ModuleMethod(frame, 26, symBtnForPSClick, 0);
		btnForXboxInitReplThunk = new ModuleMethod(frame, 27, null, 0);
		btnForXboxInitDeferredThunk = new ModuleMethod(frame, 28, null, 0);
		this.btnForXbox$Click = new ModuleMethod(frame, 29, symBtnForXboxClick, 0);
		btnAboutInitReplThunk = new ModuleMethod(frame, 30, null, 0);
		btnAboutInitDeferredThunk = new ModuleMethod(frame, 31, null, 0);
		this.btnAbout$Click = new ModuleMethod(frame, 32, symBtnAboutClick, 0);
		btnRateInitReplThunk = new ModuleMethod(frame, 33, null, 0);
		btnRateInitDeferredThunk = new ModuleMethod(frame, 34, null, 0);
		this.btnRate$Click = new ModuleMethod(frame, 35, symBtnRateClick, 0);
		activityStarterInitReplThunk = new ModuleMethod(frame, 36, null, 0);
		activityStarterInitDeferredThunk = new ModuleMethod(frame, 37, null, 0);
		adMobInitReplThunk = new ModuleMethod(frame, 38, null, 0);
		adMobInitDeferredThunk = new ModuleMethod(frame, 39, null, 0);
	}

	/**
	 * Because the default is FALSE, a name bound to FALSE looks the same to callers as an unbound
	 * name.
	 */
	public Object lookupInFormEnvironment(Symbol name) {
		return lookupInFormEnvironment(name, Boolean.FALSE);
	}

	@Override
	public void run() {
		CallContext instance = CallContext.getInstance();
		Consumer consumer = instance.consumer;
		instance.consumer = VoidConsumer.instance;
		Throwable th;
		try {
			run(instance);
			th = null;
		} catch (Throwable th2) {
			th = th2;
		}
		ModuleBody.runCleanup(instance, th, consumer);
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type parameter is erased, so checked exceptions pass through unwrapped;
		// the declared return type lets callers write throw rethrow(e) to satisfy flow analysis.
		throw (T) thrown;
	}
}
