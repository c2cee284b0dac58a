/*
 * Defines an App Inventor screen with one Canvas whose background shows one of fifteen images,
 * moved to the previous or next image by near-horizontal flings. run(CallContext) declares the
 * globals, screen properties, handlers, event registrations and the canvas. When the runtime's
 * REPL flag is set it applies each one at once; otherwise it queues them in this form's lists.
 * $define calls run and then drains those queues in a fixed order: events, globals, after-creation
 * promises, component construction, init thunks, and finally the Initialize calls. dispatchEvent
 * later finds handlers by name in the form environment. The image list, the index and the image
 * count are globals read and written through runtime by both productos$Initialize and
 * Lienzo1$Flung.
 */
package valvadex.ai_appsviva_mslg.Max_limpio;

import android.os.Bundle;
import android.util.Log;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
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
import kawa.lib.numbers;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Form class for productos
 */
public class productos extends Form implements Runnable {
    
    /**
     * Each ModuleMethod field wraps one method behind a selector number that productos$frame
     * switches on. The constructor creates all of them on a single frame.
     */
    public final ModuleMethod onCreate;
    
    public final ModuleMethod android$Mnlog$Mnform;
    
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    
    public final ModuleMethod add$Mnto$Mnevents;
    
    public final ModuleMethod add$Mnto$Mncomponents;
    
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    
    public final ModuleMethod send$Mnerror;
    
    public final ModuleMethod process$Mnexception;
    static final SimpleSymbol dispatchEventSym;
    
    public final ModuleMethod dispatchEvent;
    static final SimpleSymbol lookupHandlerSym;
    
    public final ModuleMethod lookup$Mnhandler;
    
    /**
     * run sets this to FALSE, and androidLogForm writes only when it is exactly Boolean.TRUE.
     */
    public Boolean $Stdebug$Mnform$St;
    
    /**
     * Maps symbols to the form itself, its components and its event handlers. It is created in
     * run, so a defaulting lookup made before run returns the default.
     */
    public Environment form$Mnenvironment;
    
    public Symbol form$Mnname$Mnsymbol;
    
    /**
     * A separate environment, named after the form symbol with "-global-vars" appended, which
     * $define fills from the queued global thunks.
     */
    public Environment global$Mnvar$Mnenvironment;
    
    /**
     * Holds (component . event) pairs pushed onto the front, so the newest pair comes first.
     * $define walks it without reversing.
     */
    public LList events$Mnto$Mnregister;
    
    /**
     * Each entry is a four-element list: container symbol, component type, component symbol, and
     * init thunk or FALSE. Entries are pushed newest first.
     */
    public LList components$Mnto$Mncreate;
    
    /**
     * Each entry is a two-element list of a variable symbol and a thunk that computes its initial
     * value.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    
    /**
     * Holds Promises that $define forces in the order they were added, after reversing this
     * newest-first list.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    
    public final ModuleMethod $define;
    static final SimpleSymbol sendErrorSym;
    static final SimpleSymbol addToFormDoAfterCreationSym;
    static final SimpleSymbol addToGlobalVarsSym;
    static final SimpleSymbol addToComponentsSym;
    static final SimpleSymbol addToEventsSym;
    static final SimpleSymbol addToGlobalVarEnvironmentSym;
    static final SimpleSymbol isBoundInFormEnvironmentSym;
    static final SimpleSymbol lookupInFormEnvironmentSym;
    static final SimpleSymbol addToFormEnvironmentSym;
    static final SimpleSymbol androidLogFormSym;
    static final SimpleSymbol flungSym;
    static final SimpleSymbol lienzo1FlungSym;
    static final SimpleSymbol numberTypeSym;
    /**
     * These specs are type lists passed to callYailPrimitive, one entry per argument. For example,
     * the + specs hold (number number) and the equality specs hold (any any).
     */
    static final PairWithPosition flungSelectItemSpec;
    static final PairWithPosition flungEqualsZeroSpec;
    static final IntNum zero;
    static final PairWithPosition flungEqualsPastLastSpec;
    static final PairWithPosition flungCountPlusOneSpec;
    static final PairWithPosition flungIncrementSpec;
    static final PairWithPosition flungGreaterSpec;
    static final IntNum stepUpAngle;
    static final PairWithPosition flungAbsGreaterSpec;
    static final PairWithPosition flungAddMinusOneSpec;
    static final IntNum minusOne;
    static final PairWithPosition flungLessSpec;
    static final IntNum stepDownAngle;
    static final PairWithPosition flungAbsLessSpec;
    /**
     * Null until $define builds the canvas and stores it here through SlotSet using the symbol
     * Lienzo1, so this field's name must match the component symbol.
     */
    public Canvas Lienzo1;
    static final SimpleSymbol headingSym;
    static final FString canvasClassName;
    static final SimpleSymbol widthSym;
    /**
     * Used as the value for both Height and Width of the canvas.
     */
    static final IntNum negTwo;
    static final SimpleSymbol heightSym;
    /**
     * Holds the same class name as canvasClassName. This copy goes to the REPL path and the other
     * to the queued descriptor.
     */
    static final FString canvasComponentType;
    static final SimpleSymbol initializeSym;
    static final SimpleSymbol productosInitializeSym;
    static final PairWithPosition selectItemSpec;
    static final SimpleSymbol backgroundImageSym;
    static final SimpleSymbol lienzo1Sym;
    static final SimpleSymbol titleVisibleSym;
    static final SimpleSymbol titleSym;
    static final SimpleSymbol booleanTypeSym;
    static final SimpleSymbol showStatusBarSym;
    static final SimpleSymbol screenOrientationSym;
    static final SimpleSymbol openScreenAnimationSym;
    static final SimpleSymbol closeScreenAnimationSym;
    static final SimpleSymbol textSym;
    static final SimpleSymbol appNameSym;
    /**
     * Must equal the number of image names, because Lienzo1$Flung wraps the index at this count:
     * past 15 it returns to 1, and at 0 it goes to 15.
     */
    static final IntNum imageCountInit;
    static final SimpleSymbol imageCountVarSym;
    static final IntNum one;
    static final SimpleSymbol indexVarSym;
    static final PairWithPosition imageListLambdaSpec;
    static final PairWithPosition imageListArgSpec;
    static final SimpleSymbol imageListVarSym;
    static final SimpleSymbol nullValueSym;
    /**
     * These thunks are static but are created by each constructor call, so they point at the frame
     * of the most recently constructed productos.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod imageListThunk = null;
    static ModuleMethod indexThunk = null;
    static ModuleMethod imageCountThunk = null;
    static ModuleMethod setPropertiesThunk = null;
    static ModuleMethod lienzoSizeThunk = null;
    static ModuleMethod lienzoSizeThunk2 = null;
    public final ModuleMethod productos$Initialize;
    public final ModuleMethod Lienzo1$Flung;
    /**
     * Cleared in run and set to the live form by $define once run has finished.
     */
    public static productos productos;
    static final SimpleSymbol getMessageSym;
    static final SimpleSymbol productosSym;
    static final SimpleSymbol listTypeSym;
    static final SimpleSymbol anyTypeSym;
    
    static {
        // readResolve is applied to each new SimpleSymbol so that a name maps to the shared
        // symbol, which lets identity comparisons with symbols made elsewhere succeed.
        try {
            listTypeSym = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            anyTypeSym = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerSym = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSym = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSym = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSym = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSym = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSym = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSym = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSym = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSym = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            flungSym = (SimpleSymbol) new SimpleSymbol("Flung").readResolve();
            lienzo1FlungSym = (SimpleSymbol) new SimpleSymbol("Lienzo1$Flung").readResolve();
            numberTypeSym = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // The Flung handler's specs describe, in order, list selection, the two equality
            // tests, the count + 1 sum, the +1 step, the > test and its abs, and the -1 step with
            // its < test and its abs.
            flungSelectItemSpec = PairWithPosition.make(listTypeSym, PairWithPosition.make(numberTypeSym, LList.Empty, "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 140395), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 140389);
            flungEqualsZeroSpec = PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, LList.Empty, "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 140156), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 140151);
            zero = IntNum.make(0);
            flungEqualsPastLastSpec = PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, LList.Empty, "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 140022), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 140017);
            flungCountPlusOneSpec = PairWithPosition.make(numberTypeSym, PairWithPosition.make(numberTypeSym, LList.Empty, "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 140001), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 139993);
            flungIncrementSpec = PairWithPosition.make(numberTypeSym, PairWithPosition.make(numberTypeSym, LList.Empty, "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 139822), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 139814);
            flungGreaterSpec = PairWithPosition.make(numberTypeSym, PairWithPosition.make(numberTypeSym, LList.Empty, "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 139706), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 139698);
            stepUpAngle = IntNum.make(135);
            flungAbsGreaterSpec = PairWithPosition.make(numberTypeSym, LList.Empty, "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 139676);
            flungAddMinusOneSpec = PairWithPosition.make(numberTypeSym, PairWithPosition.make(numberTypeSym, LList.Empty, "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 139534), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 139526);
            minusOne = IntNum.make(-1);
            flungLessSpec = PairWithPosition.make(numberTypeSym, PairWithPosition.make(numberTypeSym, LList.Empty, "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 139417), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 139409);
            stepDownAngle = IntNum.make(45);
            flungAbsLessSpec = PairWithPosition.make(numberTypeSym, LList.Empty, "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 139388);
            headingSym = (SimpleSymbol) new SimpleSymbol("$heading").readResolve();
            canvasClassName = new FString("com.google.appinventor.components.runtime.Canvas");
            widthSym = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            negTwo = IntNum.make(-2);
            heightSym = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            canvasComponentType = new FString("com.google.appinventor.components.runtime.Canvas");
            initializeSym = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            productosInitializeSym = (SimpleSymbol) new SimpleSymbol("productos$Initialize").readResolve();
            selectItemSpec = PairWithPosition.make(listTypeSym, PairWithPosition.make(numberTypeSym, LList.Empty, "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 94381), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 94375);
            backgroundImageSym = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            lienzo1Sym = (SimpleSymbol) new SimpleSymbol("Lienzo1").readResolve();
            titleVisibleSym = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleSym = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            booleanTypeSym = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            showStatusBarSym = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            screenOrientationSym = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            openScreenAnimationSym = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
            closeScreenAnimationSym = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
            textSym = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            appNameSym = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            imageCountInit = IntNum.make(15);
            imageCountVarSym = (SimpleSymbol) new SimpleSymbol("g$numerodeimagenes").readResolve();
            one = IntNum.make(1);
            indexVarSym = (SimpleSymbol) new SimpleSymbol("g$indice").readResolve();
            // Fifteen any entries, one for each image name given to make a list. It must grow or
            // shrink with the list of names.
            imageListLambdaSpec = PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, LList.Empty, "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33080), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33076), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33072), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33068), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33064), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33060), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33056), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33052), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33048), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33044), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33040), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33036), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33032), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33028), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33023);
            imageListArgSpec = PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, PairWithPosition.make(anyTypeSym, LList.Empty, "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33080), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33076), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33072), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33068), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33064), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33060), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33056), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33052), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33048), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33044), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33040), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33036), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33032), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33028), "/tmp/1549987404461_0.9509411942759667-0/youngandroidproject/../src/valvadex/ai_sample_user/Max_limpio/productos.yail", 33023);
            imageListVarSym = (SimpleSymbol) new SimpleSymbol("g$listaddeimagenes").readResolve();
            nullValueSym = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSym = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            productosSym = (SimpleSymbol) new SimpleSymbol("productos").readResolve();
        } catch (Throwable e) {
            // Any failure while building these constants is rethrown unchecked, which makes class
            // loading fail.
            throw rethrow(e);
        }
    }
    
    /**
     * Registers this module, then binds every ModuleMethod to one shared frame. The selector
     * numbers here must match the switch cases in productos$frame. Selector 4 serves both the
     * one-argument and the two-argument lookup.
     */
    public productos() {
        ModuleInfo.register(this);
        
        productos$frame frame = new productos$frame();
        // The frame's form must be set before any instance selector can run.
        frame.form = this;
        this.onCreate = new ModuleMethod(frame, 1, "onCreate", 0x1001);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormSym, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvironmentSym, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, lookupInFormEnvironmentSym, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSym, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSym, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, addToEventsSym, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, addToComponentsSym, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, addToGlobalVarsSym, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, addToFormDoAfterCreationSym, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 12, sendErrorSym, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 0x1001);
        this.dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSym, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 15, lookupHandlerSym, 8194);
        ModuleMethod nullValueMethod = new ModuleMethod(frame, 16, null, 0);
        nullValueMethod.setProperty("source-location", "/tmp/runtime8089283759205158026.scm:581");
        nullValueThunk = nullValueMethod;
        this.$define = new ModuleMethod(frame, 17, "$define", 0);
        imageListThunk = new ModuleMethod(frame, 18, null, 0);
        indexThunk = new ModuleMethod(frame, 19, null, 0);
        imageCountThunk = new ModuleMethod(frame, 20, null, 0);
        setPropertiesThunk = new ModuleMethod(frame, 21, null, 0);
        this.productos$Initialize = new ModuleMethod(frame, 22, productosInitializeSym, 0);
        lienzoSizeThunk = new ModuleMethod(frame, 23, null, 0);
        lienzoSizeThunk2 = new ModuleMethod(frame, 24, null, 0);
        this.Lienzo1$Flung = new ModuleMethod(frame, 25, lienzo1FlungSym, 28679);
    }
    
    public final void run(CallContext ctx) throws Throwable {
        // When run() is the caller, this consumer is VoidConsumer, so every Values.writeValues
        // below discards its value.
        Consumer result = ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(productosSym));
        FString globalEnvName = strings.stringAppend(misc.symbol$To$String(productosSym), "-global-vars");
        // An empty name becomes an environment named productos-global-vars. The null check only
        // guards the conversion to a Java String.
        this.global$Mnvar$Mnenvironment = Environment.make(globalEnvName == null ? null : globalEnvName.toString());
        // The static instance stays null until $define has finished running this method.
        productos = null;
        this.form$Mnname$Mnsymbol = productosSym;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In the REPL each declaration takes effect immediately; otherwise it is queued for
        // $define. The same test is repeated for every declaration below.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            final LList imageNames = LList.list1("pro1.jpg");
            // chain4 and chain1 append in place to the list that started as imageNames, so
            // imageNames ends up as all 15 names: 1 + 4 + 4 + 4 + 1 + 1.
            LList.chain1(LList.chain1(LList.chain4(LList.chain4(LList.chain4(imageNames, "pro2.jpg", "pro3.jpg", "pro4.jpg",
                    "pro5.jpg"), "pro6.jpg", "pro7.jpg", "pro8.jpg", "pro9.jpg"), "pro10.jpg", "pro11.jpg", "pro12.jpg",
                    "pro13.jpg"), "pro14.jpg"), "pro15.jpg");
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(imageListVarSym,
                    runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, imageNames, imageListArgSpec, "make a list")), result);
        } else {
            // Queues makeImageList (selector 18) so that the list is built only when $define
            // evaluates the globals.
            this.addToGlobalVars(imageListVarSym, imageListThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(indexVarSym, one), result);
        } else {
            // The index thunk (selector 19) yields 1, so the first image is shown until a fling
            // changes it.
            this.addToGlobalVars(indexVarSym, indexThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(imageCountVarSym, imageCountInit), result);
        } else {
            this.addToGlobalVars(imageCountVarSym, imageCountThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(productosSym, appNameSym, "Max_limpio", textSym);
            runtime.setAndCoerceProperty$Ex(productosSym, closeScreenAnimationSym, "slidehorizontal", textSym);
            runtime.setAndCoerceProperty$Ex(productosSym, openScreenAnimationSym, "slidevertical", textSym);
            runtime.setAndCoerceProperty$Ex(productosSym, screenOrientationSym, "portrait", textSym);
            runtime.setAndCoerceProperty$Ex(productosSym, showStatusBarSym, Boolean.FALSE, booleanTypeSym);
            runtime.setAndCoerceProperty$Ex(productosSym, titleSym, "productos", textSym);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(productosSym, titleVisibleSym, Boolean.FALSE, booleanTypeSym), result);
        } else {
            // Wrapped in a Promise so that $define's misc.force runs setScreenProperties exactly
            // once, after the globals are set.
            this.addToFormDoAfterCreation(new Promise(setPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(productosInitializeSym, this.productos$Initialize);
        } else {
            // Binds the handler under productos$Initialize, the name that lookupHandler must build
            // for the Initialize event.
            this.addToFormEnvironment(productosInitializeSym, this.productos$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "productos",
                    "Initialize");
        } else {
            // Only records the (productos . Initialize) pair. Registration with EventDispatcher
            // happens in $define.
            this.addToEvents(productosSym, initializeSym);
        }
        this.Lienzo1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(productosSym, canvasComponentType, lienzo1Sym, lienzoSizeThunk), result);
        } else {
            // Queues a canvas whose container is the form symbol. $define resolves that symbol, so
            // the form must be bound under productos before the components are built.
            this.addToComponents(productosSym, canvasClassName, lienzo1Sym, lienzoSizeThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(lienzo1FlungSym, this.Lienzo1$Flung);
        } else {
            this.addToFormEnvironment(lienzo1FlungSym, this.Lienzo1$Flung);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Lienzo1",
                    "Flung");
        } else {
            // Queued like the Initialize pair, and registered with EventDispatcher only when
            // $define walks the events.
            this.addToEvents(lienzo1Sym, flungSym);
        }
        // Called last, after every declaration has been applied or queued.
        runtime.initRuntime();
    }
    
    public Object lookupInFormEnvironment(final Symbol key) {
        // Unbound names yield Boolean.FALSE. dispatchEvent and component construction use this
        // form of the lookup.
        return this.lookupInFormEnvironment(key, Boolean.FALSE);
    }
    
    static Object nullValue() {
        return null;
    }
    
    static Object makeImageList() throws Throwable {
        // The later chain calls append to lst in place, so lst ends up holding all 15 names even
        // though the result of the last chain1 is ignored.
        final LList lst = LList.list1("pro1.jpg");
        final Pair tail5 = LList.chain4(lst, "pro2.jpg", "pro3.jpg", "pro4.jpg", "pro5.jpg");
        final Pair tail9 = LList.chain4(tail5, "pro6.jpg", "pro7.jpg", "pro8.jpg", "pro9.jpg");
        final Pair tail13 = LList.chain4(tail9, "pro10.jpg", "pro11.jpg", "pro12.jpg", "pro13.jpg");
        final Pair tail14 = LList.chain1(tail13, "pro14.jpg");
        LList.chain1(tail14, "pro15.jpg");
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, lst, productos.imageListLambdaSpec, "make a list");
    }
    
    static IntNum one() {
        // Thunk for the initial index, used by the queued path of run.
        return productos.one;
    }
    
    static IntNum imageCount() {
        // Thunk for the image count, which must stay in step with the list of names.
        return productos.imageCountInit;
    }
    
    static Object setScreenProperties() throws Throwable {
        // Sets the same seven screen properties as the REPL branch of run. The result of the last
        // call becomes the Promise's value.
        runtime.setAndCoerceProperty$Ex(productosSym, productos.appNameSym, "Max_limpio", productos.textSym);
        runtime.setAndCoerceProperty$Ex(productosSym, productos.closeScreenAnimationSym, "slidehorizontal", productos.textSym);
        runtime.setAndCoerceProperty$Ex(productosSym, productos.openScreenAnimationSym, "slidevertical", productos.textSym);
        runtime.setAndCoerceProperty$Ex(productosSym, productos.screenOrientationSym, "portrait", productos.textSym);
        runtime.setAndCoerceProperty$Ex(productosSym, productos.showStatusBarSym, Boolean.FALSE, productos.booleanTypeSym);
        runtime.setAndCoerceProperty$Ex(productosSym, productos.titleSym, "productos", productos.textSym);
        return runtime.setAndCoerceProperty$Ex(productosSym, productos.titleVisibleSym, Boolean.FALSE, productos.booleanTypeSym);
    }
    
    public Object productos$Initialize() throws Throwable {
        // setThisForm runs before any global lookup, so the lookups read this form's globals.
        // Unbound globals resolve to the runtime's null value.
        runtime.setThisForm();
        final Object imageList = runtime.lookupGlobalVarInCurrentFormEnvironment(productos.imageListVarSym, runtime.$Stthe$Mnnull$Mnvalue$St);
        // With the initial index 1, this selects the first name, pro1.jpg.
        final Object selectedImage = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(imageList, runtime.lookupGlobalVarInCurrentFormEnvironment(productos.indexVarSym, runtime.$Stthe$Mnnull$Mnvalue$St)), productos.selectItemSpec, "select list item");
        return runtime.setAndCoerceProperty$Ex(productos.lienzo1Sym, productos.backgroundImageSym, selectedImage, productos.textSym);
    }
    
    static Object setLienzoSize() throws Throwable {
        // This method is used in the REPL, and setLienzoSize2 is the identical copy queued for
        // $define. Both set Height before Width.
        runtime.setAndCoerceProperty$Ex(productos.lienzo1Sym, productos.heightSym, productos.negTwo, productos.numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(productos.lienzo1Sym, productos.widthSym, productos.negTwo, productos.numberTypeSym);
    }
    
    static Object setLienzoSize2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(productos.lienzo1Sym, productos.heightSym, productos.negTwo, productos.numberTypeSym);
        return runtime.setAndCoerceProperty$Ex(productos.lienzo1Sym, productos.widthSym, productos.negTwo, productos.numberTypeSym);
    }
    
    /**
     * Of the seven arguments only the heading affects the result; the others are sanitized and
     * then unused. For example, a heading of 20 steps the index down, -170 steps it up, and 90
     * leaves it unchanged, after which the wrap below and the background update still run.
     */
    public Object Lienzo1$Flung(final Object x, final Object y, final Object speed, final Object heading, final Object xvel, final Object yvel, final Object flungSprite) throws Throwable {
        runtime.sanitizeComponentData(x);
        runtime.sanitizeComponentData(y);
        runtime.sanitizeComponentData(speed);
        Object sanitizedHeading = runtime.sanitizeComponentData(heading);
        runtime.sanitizeComponentData(xvel);
        runtime.sanitizeComponentData(yvel);
        runtime.sanitizeComponentData(flungSprite);
        runtime.setThisForm();
        // Near-horizontal flings step the image index down (|heading| < 45) or up (|heading| > 135)
        if (runtime.callYailPrimitive(Scheme.numLss,
                LList.list2(runtime.callYailPrimitive(numbers.abs,
                LList.list1(sanitizedHeading instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(productos.headingSym), " is not bound in the current context"), "Unbound Variable")
                : sanitizedHeading), productos.flungAbsLessSpec, "abs"), productos.stepDownAngle), productos.flungLessSpec, "<") != Boolean.FALSE) {
            // The new value replaces the old global. For example, an index of 5 becomes 4.
            runtime.addGlobalVarToCurrentFormEnvironment(productos.indexVarSym,
                    runtime.callYailPrimitive(AddOp.$Pl,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(productos.indexVarSym, runtime.$Stthe$Mnnull$Mnvalue$St),
                    productos.minusOne), productos.flungAddMinusOneSpec, "+"));
        } else {
            if (sanitizedHeading instanceof Package) {
                sanitizedHeading = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(productos.headingSym), " is not bound in the current context"),
                        "Unbound Variable");
            }
            if (runtime.callYailPrimitive(Scheme.numGrt,
                    LList.list2(runtime.callYailPrimitive(numbers.abs, LList.list1(sanitizedHeading), productos.flungAbsGreaterSpec, "abs"), productos.stepUpAngle), productos.flungGreaterSpec,
                    ">") != Boolean.FALSE) {
                // This runs only when the < 45 test has failed. For example, an index of 5 becomes
                // 6.
                runtime.addGlobalVarToCurrentFormEnvironment(productos.indexVarSym,
                        runtime.callYailPrimitive(AddOp.$Pl,
                        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(productos.indexVarSym,
                        runtime.$Stthe$Mnnull$Mnvalue$St), productos.one), productos.flungIncrementSpec, "+"));
            }
        }
        // Wrap the index around at both ends of the image list
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(productos.indexVarSym, runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.callYailPrimitive(AddOp.$Pl,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(productos.imageCountVarSym, runtime.$Stthe$Mnnull$Mnvalue$St),
                productos.one), productos.flungCountPlusOneSpec, "+")), productos.flungEqualsPastLastSpec, "=") != Boolean.FALSE) {
            // For example, with a count of 15, a step up from 15 gives 16, which equals 15 + 1, so
            // the index returns to 1.
            runtime.addGlobalVarToCurrentFormEnvironment(productos.indexVarSym, productos.one);
        } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(productos.indexVarSym, runtime.$Stthe$Mnnull$Mnvalue$St),
                productos.zero), productos.flungEqualsZeroSpec, "=") != Boolean.FALSE) {
            // For example, a step down from 1 gives 0, so the index becomes 15. Each fling moves
            // the index by at most one, so an index that starts between 1 and the count only ever
            // reaches 0 or count + 1 here.
            runtime.addGlobalVarToCurrentFormEnvironment(productos.indexVarSym,
                    runtime.lookupGlobalVarInCurrentFormEnvironment(productos.imageCountVarSym, runtime.$Stthe$Mnnull$Mnvalue$St));
        }
        final Object imageList = runtime.lookupGlobalVarInCurrentFormEnvironment(productos.imageListVarSym, runtime.$Stthe$Mnnull$Mnvalue$St);
        final Object index = runtime.lookupGlobalVarInCurrentFormEnvironment(productos.indexVarSym, runtime.$Stthe$Mnnull$Mnvalue$St);
        // The selection is 1-based, which matches an index range of 1 to 15.
        final Object selectedImage = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(imageList, index), productos.flungSelectItemSpec, "select list item");
        return runtime.setAndCoerceProperty$Ex(productos.lienzo1Sym, productos.backgroundImageSym, selectedImage, productos.textSym);
    }
    
    @Override
    public void onCreate(final Bundle icicle) {
        // The classic-mode flag is set before the superclass onCreate runs, so it is already in
        // effect during that call.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }
    
    public void androidLogForm(final Object message) {
        // A null message is logged as the text null.
        if (Boolean.TRUE.equals(this.$Stdebug$Mnform$St)) {
            Log.i("productos", String.valueOf(message));
        }
    }
    
    public void addToFormEnvironment(final Symbol name, final Object value) {
        // The log text is formatted even when debugging is off, because the string is built before
        // androidLogForm checks the flag. A second put for the same name replaces the earlier
        // value.
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }
    
    public Object lookupInFormEnvironment(final Symbol name, final Object default$Mnvalue) {
        // The environment may not exist yet; fall back to the default then
        return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name)) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
    }
    
    public boolean isBoundInFormEnvironment(final Symbol name) {
        // Unlike the defaulting lookup this has no null check, so it needs run to have created the
        // environment first.
        return this.form$Mnenvironment.isBound(name);
    }
    
    public void addToGlobalVarEnvironment(final Symbol name, final Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }
    
    public void addToEvents(final Object component$Mnname, final Object event$Mnname) {
        // Pushes onto the front, so the list holds pairs in reverse order of the calls.
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), this.events$Mnto$Mnregister);
    }
    
    public void addToComponents(final Object container$Mnname, final Object component$Mntype, final Object component$Mnname, final Object init$Mnthunk) {
        // The newest descriptor comes first; $define reverses the list so that components are
        // built in declaration order.
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }
    
    public void addToGlobalVars(final Object var, final Object val$Mnthunk) {
        // $define reverses this list, so globals are evaluated in the order they were declared.
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }
    
    public void addToFormDoAfterCreation(final Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }
    
    public void sendError(final Object error) {
        // A null error is passed on as null rather than as the text null.
        RetValManager.sendError(error == null ? null : error.toString());
    }
    
    public void processException(final Object ex) {
        try {
            // Fetches getMessage through a Kawa named part so that any object with that method can
            // be used. YailRuntimeError supplies its own error type; every other exception gets
            // Runtime Error.
            final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, productos.getMessageSym));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable e) {
            // Any failure while showing the alert is rethrown unchecked.
            throw rethrow(e);
        }
    }
    
    @Override
    public boolean dispatchEvent(final Component component, final String registeredComponentName, final String eventName, final Object[] args) {
        // An event is delivered only if the registered name is bound in the form environment and
        // bound to this same component object.
        final SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        final boolean componentRegistered = this.isBoundInFormEnvironment(registeredObject);
        boolean result;
        if (componentRegistered) {
            if (this.lookupInFormEnvironment(registeredObject) == component) {
                final Object handler = this.lookupHandler(registeredComponentName, eventName);
                try {
                    // The Java argument array is turned into a Scheme list so the handler receives
                    // one parameter per element. For Flung that is seven.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    result = true;
                }
                catch (PermissionException e2) {
                    e2.printStackTrace();
                    // A permission failure inside this form's own PermissionNeeded handler goes to
                    // processException; any other permission failure goes to PermissionDenied.
                    if (this != component || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        this.PermissionDenied(component, eventName, e2.getPermissionNeeded());
                    }
                    else {
                        this.processException(e2);
                    }
                    result = false;
                }
                catch (Throwable e3) {
                    // Any other failure is logged and shown through processException, and the
                    // event reports false.
                    this.androidLogForm(e3.getMessage());
                    e3.printStackTrace();
                    this.processException(e3);
                    result = false;
                }
            }
            else {
                // The name is bound to a different object, so the event is ignored and its
                // registration is kept.
                result = false;
            }
        }
        else {
            // The name is unknown to this form, so the delegation for this component and event
            // pair is removed.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            result = false;
        }
        return result;
    }
    
    public Object lookupHandler(final Object componentName, final Object eventName) {
        // A null component or event name is passed on as null. The handlers were bound in run
        // under names such as Lienzo1$Flung, so the full name must take that form for the lookup
        // to succeed; otherwise the result is Boolean.FALSE.
        final String fullName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
        return this.lookupInFormEnvironment(misc.string$To$Symbol(fullName));
    }
    
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                this.run();
            }
            catch (Exception e) {
                // A failed run is reported and $define then goes on with whatever run queued
                // before it failed.
                this.androidLogForm(e.getMessage());
                this.processException(e);
            }
            productos.productos = this;
            // The canvas descriptor names productos as its container, so this binding must exist
            // before the component loop.
            this.addToFormEnvironment(productos.productosSym, this);
            Object events = this.events$Mnto$Mnregister;
            // The list is walked newest first, without reversing, so Lienzo1 Flung is registered
            // before productos Initialize.
            while (events != LList.Empty) {
                Pair eventPair;
                try {
                    eventPair = (Pair) events;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, events);
                }
                final Object eventInfo = eventPair.getCar();
                final Object componentName = lists.car.apply1(eventInfo);
                final Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
                events = eventPair.getCdr();
            }
            try {
                // Added after run, so after reversing the list *the-null-value* is evaluated last,
                // after the image list, the index and the count.
                this.addToGlobalVars(productos.nullValueSym, productos.nullValueThunk);
                Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (varValPairs != LList.Empty) {
                    Pair varValPair;
                    try {
                        varValPair = (Pair) varValPairs;
                    }
                    catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, varValPairs);
                    }
                    final Object varVal = varValPair.getCar();
                    final Object var = lists.car.apply1(varVal);
                    final Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    }
                    catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each thunk is applied with no arguments, and its result becomes the
                    // variable's value.
                    this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                    varValPairs = varValPair.getCdr();
                }
                Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (afterCreation != LList.Empty) {
                    Pair afterCreationItem;
                    try {
                        afterCreationItem = (Pair) afterCreation;
                    }
                    catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, afterCreation);
                    }
                    // Forcing each Promise runs its thunk once, here setScreenProperties.
                    misc.force(afterCreationItem.getCar());
                    afterCreation = afterCreationItem.getCdr();
                }
                final LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                Object descriptors = componentDescriptors;
                while (descriptors != LList.Empty) {
                    Pair descriptorPair;
                    try {
                        descriptorPair = (Pair) descriptors;
                    }
                    catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    final Object componentInfo = descriptorPair.getCar();
                    final Object componentName = lists.caddr.apply1(componentInfo);
                    final Object componentType = lists.cadr.apply1(componentInfo);
                    final Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    }
                    catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    final Object componentContainer = this.lookupInFormEnvironment(containerSymbol);
                    // The type name and the container are passed to Invoke.make, which constructs
                    // the component with its container as the argument.
                    final Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the component in the field named after its symbol, Lienzo1 here.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    }
                    catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    this.addToFormEnvironment(componentSymbol, componentObject);
                    descriptors = descriptorPair.getCdr();
                }
                // The second pass runs the init thunks only after every component exists.
                descriptors = componentDescriptors;
                while (descriptors != LList.Empty) {
                    Pair descriptorPair;
                    try {
                        descriptorPair = (Pair) descriptors;
                    }
                    catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    final Object componentInfo = descriptorPair.getCar();
                    final Object initThunk = lists.cadddr.apply1(componentInfo);
                    // FALSE marks a descriptor that has no init thunk.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    descriptors = descriptorPair.getCdr();
                }
                // The third pass calls callInitialize on each component, fetched back from its
                // field by name.
                descriptors = componentDescriptors;
                while (descriptors != LList.Empty) {
                    Pair descriptorPair;
                    try {
                        descriptorPair = (Pair) descriptors;
                    }
                    catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptors);
                    }
                    final Object componentInfo = descriptorPair.getCar();
                    final Object componentName = lists.caddr.apply1(componentInfo);
                    this.callInitialize(SlotGet.field.apply2(this, componentName));
                    descriptors = descriptorPair.getCdr();
                }
            }
            catch (YailRuntimeError exception) {
                this.processException(exception);
            }
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }
    
    /**
     * Joins the names of symbols into a new symbol. For example, symbols a and Flung give aFlung.
     * Any argument that is not a Symbol throws WrongType.
     */
    public static SimpleSymbol symbolAppend(final Object... array) throws Throwable {
        LList names = LList.Empty;
        Object ptr = LList.makeList(array, 0);
        while (ptr != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) ptr;
            }
            catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, ptr);
            }
            ptr = pair.getCdr();
            final Object element = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) element;
            }
            catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, element);
            }
            // Names are pushed onto the front while walking, so reverseInPlace is needed to
            // restore the argument order before they are joined.
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        final Object result = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence charSequence;
        try {
            charSequence = (CharSequence) result;
        }
        catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, result);
        }
        return misc.string$To$Symbol(charSequence);
    }
    
    @Override
    public void run() {
        // Output is redirected to VoidConsumer while run(CallContext) executes. The saved consumer
        // and any failure are then handed to ModuleBody.runCleanup.
        final CallContext context = CallContext.getInstance();
        final Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            this.run(context);
            failure = null;
        }
        catch (Throwable e) {
            failure = e;
        }
        ModuleBody.runCleanup(context, failure, consumer);
    }
    
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
