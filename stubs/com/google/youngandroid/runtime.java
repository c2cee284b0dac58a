/*
 * Stand-in for the runtime that screens' code calls, written from this project's callers: YAIL values and
 * primitives, and the current form's environments, reached through the form's own procedures.
 */
package com.google.youngandroid;

import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;

import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {

    public static final runtime $instance = new runtime();

    /**
     * A YAIL list is a Scheme list of its items, numbered from 1.
     */
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);

    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 2, "yail-list-get-item", 8194);

    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 3, "yail-equal?", 8194);

    /**
     * On while the live-testing companion runs screens' code against the running form.
     */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

    public static Object $Stthis$Mnform$St;

    public static Object $Stthe$Mnnull$Mnvalue$St;

    /**
     * What a value coerces to when it can't take the type.
     */
    private static final Object NOT_COERCED = new Object();

    /**
     * The runtime's definitions are made as the class loads, so running the module has nothing left to do.
     */
    @Override
    public void run() {
    }

    @Override
    public Object apply2(final ModuleMethod proc, final Object arg1, final Object arg2) throws Throwable {
        switch (proc.selector) {
            case 2: {
                final Object[] items = ((LList) arg1).toArray();
                final int index = ((Number) arg2).intValue();
                return index < 1 || index > items.length
                        ? signalRuntimeError(Format.formatToString(0, "There is no item ~A in a list of ~A items", arg2, items.length), "List index out of range")
                        : items[index - 1];
            }
            case 3: {
                // Numbers are equal by value, whatever their kind
                final boolean numbers = arg1 instanceof Number && arg2 instanceof Number;
                // Text is never read as a number here, so "1" and 1 differ, unlike the runtime's
                // yail-equal?, which finds them equal.
                return numbers ? ((Number) arg1).doubleValue() == ((Number) arg2).doubleValue() : IsEqual.apply(arg1, arg2);
            }
            default:
                return super.apply2(proc, arg1, arg2);
        }
    }

    @Override
    public Object applyN(final ModuleMethod proc, final Object[] args) throws Throwable {
        // This returns a plain Scheme list of the items, without the *list* header that the
        // runtime's make-yail-list puts first, so item 1 is the car.
        return proc == make$Mnyail$Mnlist ? LList.makeList(args, 0) : super.applyN(proc, args);
    }

    /**
     * Coerces each argument to its type in types, then applies prim to them.
     */
    public static Object callYailPrimitive(final Object prim, final Object args, final Object types, final Object codeBlocksName) throws Throwable {
        final Object[] values = ((LList) args).toArray();
        Object type = types;
        for (int i = 0; i < values.length; i++, type = ((Pair) type).getCdr()) {
            values[i] = coerceToType(values[i], ((Pair) type).getCar());
            if (values[i] == NOT_COERCED) {
                signalRuntimeError(Format.formatToString(0, "~A cannot take the arguments ~A", codeBlocksName, getDisplayRepresentation(args)),
                        "Wrong type of argument");
            }
        }
        return ((Procedure) prim).applyN(values);
    }

    private static Object coerceToType(final Object value, final Object type) {
        switch (type.toString()) {
            case "number":
                return coerceToNumber(value);
            case "text":
                return value instanceof CharSequence || value instanceof Number || value instanceof Symbol ? value.toString() : NOT_COERCED;
            case "list":
                return value instanceof LList ? value : NOT_COERCED;
            case "boolean":
                return value instanceof Boolean ? value : NOT_COERCED;
            // Any other type, component types included, passes unchecked; the runtime's coerce-arg
            // checks a value against a component type and passes it unchecked only for any.
            default:
                return value;
        }
    }

    /**
     * Whole Java numbers become IntNum and others Double; text is read as a number.
     */
    private static Object coerceToNumber(final Object value) {
        if (value instanceof IntNum || value instanceof Double) {
            return value;
        } else if (value instanceof Float) {
            return ((Float) value).doubleValue();
        } else if (value instanceof Number) {
            return IntNum.make(((Number) value).longValue());
        } else if (value instanceof CharSequence) {
            try {
                return IntNum.make(Long.parseLong(value.toString().trim()));
            } catch (NumberFormatException notWhole) {
                try {
                    return Double.parseDouble(value.toString());
                } catch (NumberFormatException notNumber) {
                    return NOT_COERCED;
                }
            }
        }
        return NOT_COERCED;
    }

    /**
     * What a component passes, as a YAIL value: numbers stay numbers and text stays text.
     */
    public static Object sanitizeComponentData(final Object data) {
        if (data instanceof Number) {
            return coerceToNumber(data);
        }
        // Other values, Java collections included, pass unchanged here, while the runtime's
        // sanitize-component-data turns a collection into a YAIL list.
        return data instanceof CharSequence ? data.toString() : data;
    }

    public static Object signalRuntimeError(final Object message, final Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static Object getDisplayRepresentation(final Object value) {
        return String.valueOf(value);
    }

    /**
     * Sets the property of the component that the current form binds to that name, to the value coerced
     * to type.
     */
    public static Object setAndCoerceProperty$Ex(final Object component, final Object propName, final Object value, final Object type) throws Throwable {
        final Object target = lookupInCurrentFormEnvironment((Symbol) component);
        final Object coerced = coerceToType(value, type);
        if (coerced == NOT_COERCED) {
            return signalRuntimeError(Format.formatToString(0, "The property ~A of ~A cannot be set to ~A", propName, component, value), "Wrong type of property");
        }
        return ((Procedure) GetNamedPart.getNamedPart.apply2(target, propName)).apply1(coerced);
    }

    /**
     * Calls one of the current form's procedures, held in its field of that name.
     */
    private static Object callFormProcedure(final String field, final Object... args) throws Throwable {
        return ((Procedure) SlotGet.field.apply2($Stthis$Mnform$St, field)).applyN(args);
    }

    public static Object lookupInCurrentFormEnvironment(final Symbol name) throws Throwable {
        return callFormProcedure("lookup$Mnin$Mnform$Mnenvironment", name);
    }

    public static Object addToCurrentFormEnvironment(final Symbol name, final Object value) throws Throwable {
        return callFormProcedure("add$Mnto$Mnform$Mnenvironment", name, value);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(final Symbol name, final Object value) throws Throwable {
        callFormProcedure("add$Mnto$Mnglobal$Mnvar$Mnenvironment", name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(final Symbol name, final Object defaultValue) throws Throwable {
        final Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    /**
     * Creates the component in the current form in place of any earlier one of that name, then runs its
     * init thunk.
     */
    public static Object addComponentWithinRepl(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) throws Throwable {
        final Object earlier = lookupInCurrentFormEnvironment((Symbol) componentName);
        if (earlier instanceof Canvas) {
            final View view = ((Canvas) earlier).getView();
            ((ViewGroup) view.getParent()).removeView(view);
        }
        final Object component = Invoke.make.apply2(componentType, lookupInCurrentFormEnvironment((Symbol) containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment((Symbol) componentName, component);
        return Scheme.applyToArgs.apply1(initThunk);
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }
}
