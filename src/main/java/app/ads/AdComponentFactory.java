/*
 * Builds a TransportComponent from the Context in the context field, so that field must be set
 * before createComponent is called. One ValueFactory over that context feeds the indexed,
 * registry, task, scheduler and uploader factories. Several results are wrapped with
 * CachingProvider.wrap and stored in the component's executor, backend and store provider fields.
 * All of them come together in one CompositeFactory, kept as rootProvider. Each call builds a new
 * component with new factories.
 */
package app.ads;

import android.content.Context;

import app.work.tasks.TaskFactory;

import com.startapp.sdk.adsbase.StartAppAd;

import di.CachingProvider;
import di.ValueFactory;

import inject.InstanceProvider;

import registry.IndexedFactory;
import registry.RegistryFactory;

import scheduler.SchedulerFactory;

import transport.CompositeFactory;
import transport.ExecutorFactory;
import transport.TransportComponent;

import upload.UploaderFactory;

public final class AdComponentFactory {
   public Context context;
   public static StartAppAd startAppAd;

   public final TransportComponent createComponent() {
      Context localContext=this.context;
      if(localContext != null) {
          TransportComponent adComponent=new TransportComponent();
          // lazyQp is reused as a scratch variable: first the wrapped executor, then the wrapped
          // backend, then the wrapped TaskFactory. From the storeProvider assignment on, it stays
          // the store provider.
          InstanceProvider lazyQp =CachingProvider.wrap(ExecutorFactory.INSTANCE);
          adComponent.executorProvider=lazyQp;
          ValueFactory providerQp = new ValueFactory(localContext, 0);
          adComponent.contextFactory=providerQp;
          IndexedFactory qpHelper1 = new IndexedFactory(providerQp, 0);
          RegistryFactory qpGFive=new RegistryFactory(providerQp, qpHelper1, 0);
          lazyQp=(InstanceProvider)CachingProvider.wrap(qpGFive);
          adComponent.backendProvider=lazyQp;
          IndexedFactory qpHelper2 = new IndexedFactory(providerQp, 3);
          adComponent.configFactory=qpHelper2;
          TaskFactory qpThree=new TaskFactory(providerQp, 4);
          lazyQp=(InstanceProvider)CachingProvider.wrap(qpThree);
          CompositeFactory qpTest2=new CompositeFactory(qpHelper2, lazyQp);
          lazyQp=(InstanceProvider)CachingProvider.wrap(qpTest2);
          adComponent.storeProvider=lazyQp;
          TaskFactory qpFour=new TaskFactory();
          SchedulerFactory scheduler=new SchedulerFactory(providerQp, lazyQp, qpFour);

          InstanceProvider executor=adComponent.executorProvider;
          InstanceProvider backend=adComponent.backendProvider;
          // workInitializers and lazyQp are the same store provider object here, so the composite
          // and uploader below receive it in more than one argument slot.
          InstanceProvider workInitializers=lazyQp;
          CompositeFactory composite= new CompositeFactory(executor, backend, scheduler, lazyQp, workInitializers);
          InstanceProvider executorRef=adComponent.executorProvider;
          InstanceProvider backendRef=adComponent.backendProvider;
          UploaderFactory uploader= new UploaderFactory(providerQp, backendRef, lazyQp, scheduler, executorRef, workInitializers, lazyQp);
          SchedulerFactory initializer=new SchedulerFactory(executorRef, lazyQp, scheduler, workInitializers);
          CompositeFactory root = new CompositeFactory(composite, uploader, initializer);
          // Only the root composite is wrapped again. The scheduler, uploader and initializer
          // factories are reached through it and are not stored on the component.
          adComponent.rootProvider=(InstanceProvider)CachingProvider.wrap(root);
          return adComponent;
      } else {
          // Fails fast with a message naming android.content.Context when no context was assigned.
          IllegalStateException exception= new IllegalStateException(Context.class.getCanonicalName()+" must be set");
          throw exception;
      }
   }
}
