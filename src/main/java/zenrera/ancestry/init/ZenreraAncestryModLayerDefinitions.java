/*
 * Empty class with no members or event subscription; it registers nothing.
 */
package zenrera.ancestry.init;

public class ZenreraAncestryModLayerDefinitions {
}
