/*
 * Builds twelve static descriptors, each pairing a number and a value type with one options-type
 * constant, and passes every one of them to a registry in a single call. Ten come from h_2.h and
 * are typed to List<Rule>, while two, priority and messageFormat, come from h_2.i and carry two
 * extra leading values. All are assigned during class initialization, before registerAllExtensions
 * can run.
 */
package app.validation;

import java.util.List;

import r9.ExtensionRangeOptions;
import r9.EnumOptions;
import r9.FieldOptions;
import r9.FieldType;
import r9.FileOptions;
import r9.MessageOptions;
import r9.MethodOptions;
import r9.OneofOptions;
import r9.Rule;
import r9.ServiceOptions;

import x9.h_2;
import x9.w_2;

public final class RuleExtensions {

    /**
     * Built with h_2.i and typed to a single Integer rather than a list, this passes 0 and null as
     * its extra leading values. Its number 151 is also used by messageFormat, but under
     * MessageOptions.u instead of FieldType.k.
     */
    public static final h_2.e_2<FieldType, Integer> priority = h_2.i(
            FieldType.k,
            0,
            null,
            151,
            w_2.INT32,
            Integer.class
    );

    /**
     * Eight descriptors share the number 150 and the same Rule.g, w_2.MESSAGE and Rule.class
     * arguments, differing only in which options type's constant comes first.
     */
    public static final h_2.e_2<FileOptions, List<Rule>> fileRules =
            h_2.h(
                    FileOptions.J,
                    Rule.g,
                    150,
                    w_2.MESSAGE,
                    Rule.class
            );

    public static final h_2.e_2<MethodOptions, List<Rule>> methodRules =
            h_2.h(
                    MethodOptions.i,
                    Rule.g,
                    150,
                    w_2.MESSAGE,
                    Rule.class
            );

    public static final h_2.e_2<FieldOptions, List<Rule>> fieldRules =
            h_2.h(
                    FieldOptions.u,
                    Rule.g,
                    150,
                    w_2.MESSAGE,
                    Rule.class
            );

    /**
     * The four descriptors keyed to MessageOptions.u use the distinct numbers 150, 151, 152 and
     * 153, so no two of them share a number under that key.
     */
    public static final h_2.e_2<MessageOptions, List<Rule>> messageRules =
            h_2.h(
                    MessageOptions.u,
                    Rule.g,
                    150,
                    w_2.MESSAGE,
                    Rule.class
            );

    public static final h_2.e_2<MessageOptions, List<Rule>> messageOneofRules =
            h_2.h(
                    MessageOptions.u,
                    Rule.g,
                    152,
                    w_2.MESSAGE,
                    Rule.class
            );

    public static final h_2.e_2<MessageOptions, List<Rule>> messageRequiredRules =
            h_2.h(
                    MessageOptions.u,
                    Rule.g,
                    153,
                    w_2.MESSAGE,
                    Rule.class
            );

    /**
     * Passes Rule.Condition.Operator.p as both extra leading values, and the field holds a single
     * Operator rather than a List.
     */
    public static final h_2.e_2<MessageOptions, Rule.Condition.Operator> messageFormat = h_2.i(
            MessageOptions.u,
            Rule.Condition.Operator.p,
            Rule.Condition.Operator.p,
            151,
            w_2.MESSAGE,
            Rule.Condition.Operator.class
    );

    public static final h_2.e_2<EnumOptions, List<Rule>> enumRules =
            h_2.h(
                    EnumOptions.g,
                    Rule.g,
                    150,
                    w_2.MESSAGE,
                    Rule.class
            );

    public static final h_2.e_2<ServiceOptions, List<Rule>> serviceRules =
            h_2.h(
                    ServiceOptions.l,
                    Rule.g,
                    150,
                    w_2.MESSAGE,
                    Rule.class
            );

    public static final h_2.e_2<OneofOptions, List<Rule>> oneofRules =
            h_2.h(
                    OneofOptions.t,
                    Rule.g,
                    150,
                    w_2.MESSAGE,
                    Rule.class
            );

    public static final h_2.e_2<ExtensionRangeOptions, List<Rule>> extensionRangeRules =
            h_2.h(
                    ExtensionRangeOptions.m,
                    Rule.g,
                    150,
                    w_2.MESSAGE,
                    Rule.class
            );

    /**
     * Hands each of the twelve descriptors to registry.a once, in declaration order. A null
     * registry throws NullPointerException at the first call, before any descriptor is passed.
     */
    public static void registerAllExtensions(
            x9.f_2 registry) {
        registry.a(priority);
        registry.a(fileRules);
        registry.a(methodRules);
        registry.a(fieldRules);
        registry.a(messageRules);
        registry.a(messageOneofRules);
        registry.a(messageRequiredRules);
        registry.a(messageFormat);
        registry.a(enumRules);
        registry.a(serviceRules);
        registry.a(oneofRules);
        registry.a(extensionRangeRules);
    }
}
