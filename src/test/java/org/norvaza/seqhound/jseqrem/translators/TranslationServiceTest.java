/*
 * Exercises TranslationService and its translators: the text written for strings, scalars, arrays
 * and beans, what that text reads back as, the errors raised for bad input or bad registrations,
 * and how MethodParameterProperties splits parameter names. Most checks go through roundTrip,
 * which demands that the parameter-list and return-value paths of one service write and read
 * identical text, so one expected string covers both.
 */
package org.norvaza.seqhound.jseqrem.translators;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.HashMap;

import org.junit.Test;
import org.norvaza.seqhound.biobeans.ShDbNameAndId;

public class TranslationServiceTest {

    /**
     * Translates a value as Jseqrem does: through a service for a method's parameter classes and
     * one for its return class. Both must agree. Returns the serial text and what it reads back as.
     */
    private static Object[] roundTrip(Class type, Object value) throws TranslationException {
        TranslationService service = new TranslationService();
        service.registerService("parameters", new Class[] {type});
        service.registerService("retval", type);
        String text = service.serialize("retval", value);
        // A one-element parameter list must serialize exactly as the same value does as a return
        // value.
        assertEquals(text, service.serialize("parameters", new Object[] {value})[0]);
        // Reading the text back as a parameter and writing it again as a return value must
        // reproduce it unchanged.
        assertEquals(text, service.serialize("retval", service.deserialize("parameters", new String[] {text})[0]));
        // Element 0 is the serial text, element 1 what the return-value path reads back from it.
        return new Object[] {text, service.deserialize("retval", text)};
    }

    private static ShDbNameAndId bean(String dbName, String id) {
        ShDbNameAndId bean = new ShDbNameAndId();
        bean.setDbName(dbName);
        bean.setId(id);
        return bean;
    }

    private static void assertBean(String dbName, String id, Object bean) {
        assertEquals(dbName, ((ShDbNameAndId) bean).getDbName());
        assertEquals(id, ((ShDbNameAndId) bean).getId());
    }

    @Test
    public void stringsKeepBracketsAndEscapesAndTellEmptyFromNull() throws Exception {
        // Trace for "a(b)[c]/d": the underscore prefix is added, '(' and ')' become '[' and ']',
        // while the original '[', ']' and '/' are escaped with a '/', giving "_a[b]/[c/]//d".
        assertArrayEquals(new Object[] {"_a[b]/[c/]//d", "a(b)[c]/d"}, roundTrip(String.class, "a(b)[c]/d"));
        // The prefix tells an empty string ("_") from null (""), which is written as no text at
        // all.
        assertArrayEquals(new Object[] {"_", ""}, roundTrip(String.class, ""));
        assertArrayEquals(new Object[] {"", null}, roundTrip(String.class, null));
        // Compared through toString because StringBuffer does not override equals.
        assertEquals("abc", roundTrip(StringBuffer.class, new StringBuffer("abc"))[1].toString());
        assertNull(roundTrip(StringBuffer.class, null)[1]);
    }

    @Test
    public void scalarsRoundTrip() throws Exception {
        // Each row holds the class, the value and its expected text; the doubles show
        // Double.toString's switch to E notation, so 1e10 is written as "1.0E10" while 2.5e-3 is
        // "0.0025".
        Object[][] cases = {
            {int.class, new Integer(-7), "-7"}, {Integer.class, new Integer(42), "42"},
            {long.class, new Long(1L << 40), "1099511627776"}, {Long.class, new Long(-3), "-3"},
            {float.class, new Float(1.5f), "1.5"}, {Float.class, new Float(-0.25f), "-0.25"},
            {double.class, new Double(2.5e-3), "0.0025"}, {Double.class, new Double(1e10), "1.0E10"},
            {char.class, new Character('x'), "x"}, {Character.class, new Character('['), "["},
            {boolean.class, Boolean.TRUE, "true"}, {Boolean.class, Boolean.FALSE, "false"},
            {Timestamp.class, Timestamp.valueOf("2026-12-18 12:30:45.5"), "2026-12-18 12:30:45.5"},
        };
        for (int i = 0; i < cases.length; i++) {
            // The class name is the assertion message so a failing row is identified.
            assertArrayEquals(((Class) cases[i][0]).getName(), new Object[] {cases[i][2], cases[i][1]},
                    roundTrip((Class) cases[i][0], cases[i][1]));
        }
        assertArrayEquals(new Object[] {"", null}, roundTrip(Integer.class, null));
        assertArrayEquals(new Object[] {"", null}, roundTrip(Timestamp.class, null));
    }

    @Test
    public void arraysRoundTripWithEmptyAndNull() throws Exception {
        // An array is wrapped in one pair of parentheses and each element in another, so {3, -1}
        // becomes "((3)(-1))".
        Object[] ints = roundTrip(int[].class, new int[] {3, -1});
        assertEquals("((3)(-1))", ints[0]);
        assertArrayEquals(new int[] {3, -1}, (int[]) ints[1]);
        // An empty array reads back as a zero-length array, not null, while null reads back as
        // null.
        assertArrayEquals(new int[0], (int[]) roundTrip(int[].class, new int[0])[1]);
        assertNull(roundTrip(int[].class, null)[1]);

        Object[] strings = roundTrip(String[].class, new String[] {"a(1)", ""});
        // Elements get the same prefix and escaping as single strings, so "a(1)" is written as
        // "_a[1]" and the empty string as "_".
        assertEquals("((_a[1])(_))", strings[0]);
        assertArrayEquals(new String[] {"a(1)", ""}, (String[]) strings[1]);
        assertArrayEquals(new String[0], (String[]) roundTrip(String[].class, new String[0])[1]);
        assertNull(roundTrip(String[].class, null)[1]);

        Object[] characters = roundTrip(Character[].class, new Character[] {null, new Character('x')});
        // A null element is written as empty parentheses, "()", so it survives beside the non-null
        // 'x'.
        assertEquals("(()(x))", characters[0]);
        assertArrayEquals(new Character[] {null, new Character('x')}, (Character[]) characters[1]);
        assertEquals(String[].class, new StringTranslator(String[].class).getInstanceOfComplexClass().getClass());
    }

    @Test
    public void beansAndBeanArraysRoundTrip() throws Exception {
        Object[] one = roundTrip(ShDbNameAndId.class, bean("GenBank", "X(1)"));
        // A single bean is its properties in parentheses, dbName then id, with no outer pair
        // around them.
        assertEquals("(_GenBank)(_X[1])", one[0]);
        assertBean("GenBank", "X(1)", one[1]);
        assertBean(null, null, roundTrip(ShDbNameAndId.class, bean(null, null))[1]);

        Object[] two = roundTrip(ShDbNameAndId[].class, new ShDbNameAndId[] {bean("RefSeq", "NP_1"), bean("PDB", "2PFR")});
        // In an array each bean's properties gain their own pair and the whole array one more,
        // giving three opening parentheses at the start.
        assertEquals("(((_RefSeq)(_NP_1))((_PDB)(_2PFR)))", two[0]);
        ShDbNameAndId[] back = (ShDbNameAndId[]) two[1];
        assertEquals(2, back.length);
        assertBean("RefSeq", "NP_1", back[0]);
        assertBean("PDB", "2PFR", back[1]);
    }

    @Test
    public void beanArrayTranslatorReadsBackWhatItWrites() throws Exception {
        BeanArrayTranslator translator = new BeanArrayTranslator(ShDbNameAndId[].class);
        String text = translator.serialize(new ShDbNameAndId[] {bean("RefSeq", "NP_1"), bean("PDB", "2PFR")});
        // Written directly by BeanArrayTranslator the text lacks the outermost pair that the
        // service's text for the same array has.
        assertEquals("((_RefSeq)(_NP_1))((_PDB)(_2PFR))", text);
        ShDbNameAndId[] back = (ShDbNameAndId[]) translator.deserialize(text);
        assertEquals(2, back.length);
        assertBean("PDB", "2PFR", back[1]);

        BeanArrayTranslator floats = new BeanArrayTranslator(float[].class);
        assertEquals("(1.5)(-2.0)", floats.serialize(new float[] {1.5f, -2f}));
        // Primitive float arrays work too; the zero delta demands exact values, and -2f is written
        // as "-2.0".
        assertArrayEquals(new float[] {1.5f, -2f}, (float[]) floats.deserialize("(1.5)(-2.0)"), 0f);
        assertArrayEquals(new int[] {7}, (int[]) new BeanArrayTranslator(int[].class).deserialize("(7)"));
    }

    @Test
    public void seqremCompatibleStringsHaveNoPrefixAndNoNull() throws Exception {
        StringTranslator_SeqremCompatible translator = new StringTranslator_SeqremCompatible(String.class);
        // The same escaping as the plain string translator, but with no underscore prefix.
        assertEquals("a[b]/[c/]//d", translator.serialize("a(b)[c]/d"));
        assertEquals("a(b)[c]/d", translator.deserialize("a[b]/[c/]//d"));
        // Null comes back as the empty string, so this translator cannot tell null from empty.
        assertEquals("", translator.deserialize(translator.serialize(null)));
    }

    /**
     * Passes only when deserialize throws TranslationException; any other exception propagates and
     * fails the test.
     */
    private static void assertFails(TranslationService service, String serviceName, String[] texts) {
        try {
            service.deserialize(serviceName, texts);
            fail("no TranslationException for " + serviceName);
        } catch (TranslationException expected) {
        }
    }

    @Test
    public void badInputIsATranslationException() throws Exception {
        TranslationService service = new TranslationService();
        // "numbers" reads two texts, an int and then a Double.
        service.registerService("numbers", new Class[] {int.class, Double.class});
        service.registerService("ints", new Class[] {int[].class});
        // "12a" is not an int; the next call has a valid int but a Double that cannot be parsed.
        assertFails(service, "numbers", new String[] {"12a", "1.0"});
        assertFails(service, "numbers", new String[] {"1", "one"});
        // Unbalanced parentheses in an array.
        assertFails(service, "ints", new String[] {"((1)(2)"});
        service.registerService("bean", new Class[] {ShDbNameAndId.class});
        // A bean text that carries only one of its two properties.
        assertFails(service, "bean", new String[] {"(_GenBank)"});
        assertFails(service, "unregistered", new String[] {"1"});
        // One text where the service expects two.
        assertFails(service, "numbers", new String[] {"1"});
        try {
            // Registering a name a second time throws, even with different classes.
            service.registerService("numbers", new Class[] {int.class});
            fail("a service name was registered twice");
        } catch (TranslationException expected) {
        }
    }

    @Test
    public void methodParameterNamesAreSplitOnCommas() throws Exception {
        MethodParameterProperties properties = new MethodParameterProperties();
        // Names are split on commas with the surrounding spaces dropped, and an empty value gives
        // an empty array.
        properties.setProperty("two", "a, b");
        properties.setProperty("none", "");
        HashMap names = properties.getMethodParameterNames(new String[] {"two", "none", "unknown"});
        // The name with no property is left out of the map, so only two entries remain.
        assertEquals(2, names.size());
        assertArrayEquals(new String[] {"a", "b"}, (String[]) names.get("two"));
        assertArrayEquals(new String[0], (String[]) names.get("none"));
    }
}
