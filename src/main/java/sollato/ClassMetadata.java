/*
 * Read access to a named, annotated structure with marked and inline flags, plus getCount indexed
 * elements, each exposing a name, annotations, a marked flag and a child ClassMetadata.
 */
package sollato;

import java.util.List;

public interface ClassMetadata
{
    common.VariantBase getVariant();
    
    String getName();
    
    String getNameAt(final int index);
    
    int indexOf(final String name);
    
    List getAnnotationsAt(final int index);
    
    ClassMetadata getChildAt(final int index);
    
    boolean isInline();
    
    boolean isMarkedAt(final int index);
    
    boolean isMarked();
    
    List getAnnotations();
    
    int getCount();
}
