// Stand-in for Firebase in-app messaging's provider of its listener manager.
package providers;

import inject.InstanceProvider;

public abstract class NotifierProvider implements InstanceProvider {
}
