/*
 * Serves the query methods of a Seqhound object over HTTP, answering every request with a
 * plain-text body whose first line is SEQHOUND_ERROR, SEQHOUND_NULL or SEQHOUND_OK. init loads the
 * properties, builds the Seqhound object, maps each configured query name to the public method of
 * that name, and registers a parameter translator and a return-value translator for each mapped
 * method. doGet, which doPost calls, takes the "fnct" parameter, collects that query's configured
 * request parameters in order, and deserializes them through the "<query>parameters" service. It
 * then invokes the method by reflection and serializes the result through "<query>retval". The
 * maps, the Seqhound object and the translation service are built once in init, and doGet only
 * reads them.
 */
package org.norvaza.seqhound.jseqrem;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.norvaza.seqhound.Seqhound;
import org.norvaza.seqhound.SeqhoundDataSourceBean;
import org.norvaza.seqhound.SeqhoundException;
import org.norvaza.seqhound.SeqhoundFactory;
import org.norvaza.seqhound.SeqhoundLogicException;
import org.norvaza.seqhound.SeqhoundProperties;
import org.norvaza.seqhound.jseqrem.translators.MethodParameterProperties;
import org.norvaza.seqhound.jseqrem.translators.TranslationException;
import org.norvaza.seqhound.jseqrem.translators.TranslationService;
import org.norvaza.seqhound.jseqrem.translators.TranslatorProperties;

public class Jseqrem extends HttpServlet {
    private static final Pattern periodPattern = Pattern.compile("\\.");
    static Logger logger = Logger.getLogger(Jseqrem.class.getName());

    private SeqhoundProperties shp = null;
    private MethodParameterProperties mpp = null;
    private TranslatorProperties classToTranslatorMap = null;
    /**
     * Query name to the String[] of request parameter names whose values are passed to that
     * query's method, in this order.
     */
    private HashMap queryToParameterNames = null;
    private HashMap queryToParameterTranslators = null;
    /**
     * Query name to the reflected Seqhound method that doGet invokes; a query is only in this map
     * if a public method with that name exists.
     */
    private HashMap queryToMethod = null;
    private HashMap queryToReturnTranslators = null;
    private Seqhound sh = null;
    private HashMap translatorNameToTranslatorObjectMap = null;
    private TranslationService transS = null;
    /**
     * Used by doGet to retry an unknown function name with every "SeqHound" replaced by "SHound".
     */
    Pattern seqhoundPattern = Pattern.compile("SeqHound");

    public Jseqrem() {
        super();
        translatorNameToTranslatorObjectMap = new HashMap();
    }
    /**
     * @see javax.servlet.GenericServlet#init()
     */
    public void init() throws ServletException {

        // The configuration is read from WEB-INF/shconfig.properties under the deployed
        // application's root directory.
        String servletRoot = getServletContext().getRealPath("/");
        try {
            shp = new SeqhoundProperties(servletRoot+ "/WEB-INF/shconfig.properties");
        } catch (SeqhoundException e) {
            e.printStackTrace();
            try {
                // If the file-based load fails, the no-argument constructor is tried, and init
                // aborts only if both fail.
                shp = new SeqhoundProperties();
            } catch (SeqhoundException e1) {
                e1.printStackTrace();
                throw new ServletException("Could not create Seqhound Properties object", e1);                
            }
        }
        // log4j is configured from the same properties file.
        PropertyConfigurator.configure(servletRoot+ "/WEB-INF/shconfig.properties");
        try {
            mpp = new MethodParameterProperties();
        } catch (SeqhoundLogicException e) {
            e.printStackTrace();
            throw new ServletException("Could not create MethodParameterProperties object to map query parameter names to method parameters", e);
            
        }
        queryToParameterNames = mpp.getMethodParameterNames();

        SeqhoundFactory shf = new SeqhoundFactory(); 
        try {
            new SeqhoundDataSourceBean(shp);
            sh = shf.createSeqhound(shp);
            sh.SHoundInit(false, "Jseqrem");
        } catch (SeqhoundLogicException e1) {
            e1.printStackTrace();
            throw new ServletException("Could not create Seqhound Proxy Object to fullfill queries", e1);            
        }   catch (SeqhoundException e1) {
            e1.printStackTrace();
            throw new ServletException("Could not create Seqhound Proxy Object to fullfill queries", e1);            
            }
            Method[] methods = sh.getClass().getMethods();
        ArrayList queryNames = mpp.getQueryNames();
        queryToMethod = new HashMap();
        HashMap methodMap = new HashMap();
        // Methods are keyed by name alone, so when several public methods share a name only the
        // one met last survives, and getMethods returns them in no fixed order.
        for (int i = 0; i < methods.length; i++) {
            methodMap.put(methods[i].getName(), methods[i]);
        }
        for (int i = 0; i < queryNames.size(); i++) {
            String queryName = (String)queryNames.get(i);

            // A configured query with no matching method is only logged and is left out of
            // queryToMethod, so it also gets no translators below.
            if (!methodMap.containsKey(queryName)) {
                logger.warn("Query listed in methodparameters.properties has no corresponding method in the seqhound proxy's interface.  Either implement this method, or remove it's entry from the methodparameters.properties file(or change this code so that it isn't exceptional. Query name is: "+queryName);
            } else {
                queryToMethod.put(queryName, methodMap.get(queryName));
            }
        }
        // This replaces the map read above, using the configured query names in their listed
        // order.
        queryToParameterNames = mpp.getMethodParameterNames((String[])queryNames.toArray(new String[0]));
        try {
            transS = new TranslationService();
        } catch (TranslationException e2) {
            e2.printStackTrace();
            throw new ServletException("Failed to initialize translation service; will be unable to translate query string parameters to their complex types");
        }
        try {
            // This must run after transS is created because registration writes into it.
            registerQueryMethodsWithTranslationService(queryToMethod);
        } catch (TranslationException e3) {
            e3.printStackTrace();
            throw new ServletException("Failed to set up translators for methods", e3);
        }
    }
    /**
     * Registers a "parameters" and a "retval" translation service for every query method.
     */
    private void registerQueryMethodsWithTranslationService(
            final HashMap queryToMethodMap) throws TranslationException {
    String queryName="";
    Method m= null;
    // Each query gets two services named by suffix: for a query "SHoundX", "SHoundXparameters"
    // uses the parameter type array and "SHoundXretval" uses the return type. doGet looks them up
    // under exactly these names.
    for (Iterator iter = queryToMethodMap.keySet().iterator(); iter.hasNext();) {
        queryName = (String) iter.next();
        logger.debug(queryName);
        m = (Method)queryToMethodMap.get(queryName);
        String parameterServiceName = queryName+"parameters";
        String returnServiceName = queryName+"retval";
        try {
            transS.registerService(parameterServiceName, m.getParameterTypes());
            transS.registerService(returnServiceName, m.getReturnType());
        } catch (TranslationException e) {
            // A failure for one query is logged, and the loop moves on to the next query, so init
            // still succeeds.
            logger.warn("Failed to register translation service for query "+queryName+".  Attempts to use this query will fail.", e);
        }
    }
    return;
    }

    public void doGet(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {

        response.setContentType("text/html");
        PrintWriter out = response.getWriter();
        Map paramMap = request.getParameterMap();
        String queryName = null;
        String fnctString = null;
        // Servlet parameter maps hold String[] values, so a repeated "fnct" shows up as an array
        // longer than one.
        String[] fnctArray = (String[])paramMap.get("fnct");
        if (fnctArray == null) {
            out.print("SEQHOUND_ERROR\n\"fnct\" parameter not specified.  You must specify a valid function name");
            return;
        }
        if (fnctArray.length > 1) {
            out.print("SEQHOUND_ERROR\nMultiple Function names specified, please only specify one fnct parameter");
            return;
        }
        fnctString = fnctArray[0];
        if (fnctString == null) {
            out.print("SEQHOUND_ERROR\nFailed to get Function Value");
            return;
        }
        // unknown names are retried with "SeqHound" spelled as "SHound"
        if (!queryToParameterNames.containsKey(fnctString)) {
            // Example: "SeqHoundGetFoo" becomes "SHoundGetFoo", which is then used as the query
            // name if it is configured.
            String fnctStringAlt = seqhoundPattern.matcher(fnctString).replaceAll("SHound");
            if (logger.isDebugEnabled())
                logger.debug("QUERY NAME IS ALT IS \""+fnctStringAlt+"\" WHILE QUERY NAME IS \""+fnctString+"\"");
            if (!queryToParameterNames.containsKey(fnctStringAlt)) {
                // The requested name is HTML-escaped before being echoed because the response is
                // sent as text/html.
                out.print("SEQHOUND_ERROR\nQuery Function name \""+escapeHtml(fnctString)+"\" is not valid.  This server is not configured to execute queries with that function name");
                return;
            }
            fnctString = fnctStringAlt;
        }
        queryName = fnctString;
        String[] queryParameters = null;
        try {
            // A missing request parameter makes the query fail here, and the exception message is
            // sent to the client.
            queryParameters = getParameterValuesForQuery(queryName, paramMap);
        } catch (SeqhoundLogicException e1) {
            out.print("SEQHOUND_ERROR\ncould not complete query for the following reason: " + e1.getMessage());
            return;
        }
        Object[] translatedParameters;
        try {
            // The string values are handed over in the configured parameter order, and the
            // translator turns them into the typed arguments of the method.
            translatedParameters = transS.deserialize(queryName+"parameters", queryParameters);
        } catch (TranslationException e) {
            e.printStackTrace();
            out.print("SEQHOUND_ERROR\nFailed to process input values.  Either the server is not configured for translating this kind of input parameter, or your input is not formatted properly");
            return;
        }
        Method m = (Method)queryToMethod.get(queryName);
        Object retVal = null;
        try {
            // Each call shares the single Seqhound object created in init.
            retVal = m.invoke(sh, translatedParameters);
        } catch (IllegalArgumentException e2) {
            e2.printStackTrace();
            out.print("SEQHOUND_ERROR\nserver error.  Failed to execute query due to illegal argument parameters exception");
            return;
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            out.print("SEQHOUND_ERROR\nserver error.  Failed to execute query due to illegal access exception");
            return;
        } catch (InvocationTargetException e2) {
            // InvocationTargetException wraps whatever the query method itself threw, so its cause
            // is logged and its message returned.
            e2.getCause().printStackTrace();
            out.print("SEQHOUND_ERROR\nserver error.  Failed to execute query due to error "+e2.getCause().getMessage());
            return;
        }
        if (retVal == null) {
            // seqhound returns null without an error to indicate no results were found
            out.print("SEQHOUND_NULL\nno results found");
            return;
        }
        try {
            // ClassCastException is also caught below because translators cast the returned value
            // to the type they expect.
            String oStr = transS.serialize(queryName+"retval", retVal);
            out.print("SEQHOUND_OK\n"+oStr);
        } catch (TranslationException e3) {
            e3.printStackTrace();
            out.print("SEQHOUND_ERROR\nFailed to process return value for communication over the web.  This is likely due to misconfiguration of the seqhound server");
            return;
        } catch (ClassCastException e4) {
            e4.printStackTrace();
            out.print("SEQHOUND_ERROR\nFailed to process return value for communication over the web.  This is likely due to misconfiguration of the seqhound server");
            return;
        }
        return;
    }

    /**
     * Replaces &, <, > and the double quote with entities, leaving all other characters alone; for
     * example a<"b" becomes a&lt;&quot;b&quot;.
     */
    private static String escapeHtml(String s) {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '"': b.append("&quot;"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }

    /**
     * Builds the argument strings from the configured parameter names, taking only the first value
     * of each parameter and ignoring request parameters that are not configured. Example: names
     * {"gi","num"} with gi=5&gi=6&num=2 give {"5","2"}.
     */
    private String[] getParameterValuesForQuery(String queryName, Map paramMap) throws SeqhoundLogicException {
        String[] queryParameters;
        if (!this.queryToParameterNames.containsKey(queryName)) {
            logger.fatal("No parameter name list available for this query");
        }
        String[] parameterNames = (String[])this.queryToParameterNames.get(queryName);
        queryParameters = new String[parameterNames.length];
        for (int i = 0; i < parameterNames.length; i++) {
            Object paramObject = paramMap.get(parameterNames[i]);
            if (paramObject == null) {
                // The first configured name absent from the request stops the lookup, and its
                // message reaches the client through doGet.
                throw new SeqhoundLogicException("Missing Parameter Name \"" + parameterNames[i]);
            }
            
            queryParameters[i] = ((String[])paramObject)[0]; 
        }
        return queryParameters;
    }

    protected void doPost(
                          HttpServletRequest request,
                          HttpServletResponse response)
        throws ServletException, IOException {
        // POST requests are handled exactly like GET, with the parameters taken from the same
        // parameter map.
        doGet(request, response);
        return;
    }

}
