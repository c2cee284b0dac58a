/*
 * Routes each call on the productos form's ModuleMethod objects to the matching Java method,
 * choosing by the selector number that the productos constructor gave the method. Kawa first calls
 * a matchN method, which checks the argument types, stores the arguments and the method in the
 * CallContext, and sets pc to the arity. It then calls the applyN method with the same selector,
 * which casts the arguments and forwards them to the form or to its static thunks. The form field
 * must be set before any instance selector runs. Selectors not handled here fall through to the
 * ModuleBody defaults.
 */
package valvadex.ai_appsviva_mslg.Max_limpio;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class productos$frame extends ModuleBody
{
    /**
     * Set by the productos constructor right after it creates this frame. Every instance selector
     * dereferences it, but the static thunk selectors 16, 18 to 21, 23 and 24 do not.
     */
    productos form;
    
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
        switch (moduleMethod.selector) {
            case 9: {
                this.form.addToComponents(o, o2, o3, o4);
                return Values.empty;
            }
            case 14: {
                // dispatchEvent returns a primitive boolean, so it is boxed into the shared
                // Boolean constants for the Object result.
                return this.form.dispatchEvent((Component)o, (String)o2, (String)o3, (Object[])o4) ? Boolean.TRUE : Boolean.FALSE;
            }
            default: {
                return super.apply4(moduleMethod, o, o2, o3, o4);
            }
        }
    }
    
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        // Selectors 17 and 22 run instance methods on the form. The rest call static methods on
        // productos that produce global values, screen properties or canvas sizes.
        switch (moduleMethod.selector) {
            case 16: {
                return productos.nullValue();
            }
            case 17: {
                this.form.$define();
                return Values.empty;
            }
            case 18: {
                return productos.makeImageList();
            }
            case 19: {
                return productos.one();
            }
            case 20: {
                return productos.imageCount();
            }
            case 21: {
                return productos.setScreenProperties();
            }
            case 22: {
                return this.form.productos$Initialize();
            }
            case 23: {
                return productos.setLienzoSize();
            }
            case 24: {
                return productos.setLienzoSize2();
            }
            default: {
                return super.apply0(moduleMethod);
            }
        }
    }
    
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            default: {
                return super.match0(moduleMethod, callContext);
            }
        }
    }
    
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 14: {
                if (!(o instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = o;
                if (!(o2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = o2;
                if (!(o3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = o3;
                if (!(o4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = o4;
                break;
            }
            // addToComponents takes any four values, so nothing is checked.
            case 9: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                break;
            }
            default: {
                return super.match4(moduleMethod, o, o2, o3, o4, callContext);
            }
        }
        // This tail is shared by both accepted selectors, and pc 4 routes the call to apply4.
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
    }
    
    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) throws Throwable {
        switch (moduleMethod.selector) {
            case 3:
                this.form.addToFormEnvironment((Symbol)o, o2);
                return Values.empty;
            case 4:
                return this.form.lookupInFormEnvironment((Symbol)o, o2);
            case 7:
                this.form.addToGlobalVarEnvironment((Symbol)o, o2);
                return Values.empty;
            case 8:
                this.form.addToEvents(o, o2);
                return Values.empty;
            case 10:
                this.form.addToGlobalVars(o, o2);
                return Values.empty;
            case 15:
                return this.form.lookupHandler(o, o2);
            default:
                return super.apply2(moduleMethod, o, o2);
        }
    }
    
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
        // For selectors 3, 4 and 7 only the first argument is type-checked, and it must be a
        // Symbol. The second argument is accepted as any value.
        switch (moduleMethod.selector) {
            case 3: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                break;
            }
            case 4: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                break;
            }
            case 7: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                break;
            }
            case 8:
            case 10:
            case 15: {
                break;
            }
            default: {
                return super.match2(moduleMethod, o, o2, callContext);
            }
        }
        // The two argument values are stored only after the checks above pass, and pc 2 routes the
        // call to apply2.
        callContext.value1 = o;
        callContext.value2 = o2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
    }
    
    @Override
    public int matchN(final ModuleMethod moduleMethod, final Object[] array, final CallContext callContext) {
        // Only the seven-argument Lienzo1$Flung handler uses the variable-arity path. The array is
        // stored as it is, and applyN reads indexes 0 to 6, so the array must hold at least seven
        // elements.
        if (moduleMethod.selector == 25) {
            callContext.values = array;
            callContext.proc = moduleMethod;
            callContext.pc = 5;
            return 0;
        }
        return super.matchN(moduleMethod, array, callContext);
    }
    
    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
        switch (moduleMethod.selector) {
            case 1: {
                this.form.onCreate((Bundle)o);
                return Values.empty;
            }
            case 2: {
                this.form.androidLogForm(o);
                return Values.empty;
            }
            case 4: {
                return this.form.lookupInFormEnvironment((Symbol)o);
            }
            case 6: {
                return this.form.isBoundInFormEnvironment((Symbol)o) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 11: {
                this.form.addToFormDoAfterCreation(o);
                return Values.empty;
            }
            case 12: {
                this.form.sendError(o);
                return Values.empty;
            }
            case 13: {
                this.form.processException(o);
                return Values.empty;
            }
            default: {
                return super.apply1(moduleMethod, o);
            }
        }
    }
    
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
        // Selector 1 requires a Bundle, 4 and 6 require a Symbol, and 13 requires a Throwable.
        // Selectors 2, 11 and 12 accept any value.
        switch (moduleMethod.selector) {
            case 1: {
                if (!(o instanceof Bundle)) {
                    return -786431;
                }
                break;
            }
            case 4: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                break;
            }
            case 6: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                break;
            }
            case 13: {
                if (!(o instanceof Throwable)) {
                    return -786431;
                }
                break;
            }
            case 2:
            case 11:
            case 12: {
                break;
            }
            default: {
                return super.match1(moduleMethod, o, callContext);
            }
        }
        callContext.value1 = o;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
    
    @Override
    public Object applyN(final ModuleMethod moduleMethod, final Object[] array) throws Throwable {
        switch (moduleMethod.selector) {
            case 25: {
                // The elements are passed in the order x, y, speed, heading, xvel, yvel,
                // flungSprite, so the caller must build the array in that order.
                return this.form.Lienzo1$Flung(array[0], array[1], array[2], array[3], array[4], array[5], array[6]);
            }
            default: {
                return super.applyN(moduleMethod, array);
            }
        }
    }
}
